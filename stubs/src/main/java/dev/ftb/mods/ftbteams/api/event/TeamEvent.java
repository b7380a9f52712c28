// Stand-in for dev.ftb.mods.ftbteams.api.event.TeamEvent (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.api.event;

import dev.ftb.mods.ftbteams.api.Team;
import java.util.function.Consumer;
import net.minecraft.server.level.ServerPlayer;

public class TeamEvent {
    protected TeamEvent() {}
    public static final TeamEvent.Hook<TeamEvent.LoggedIn> PLAYER_LOGGED_IN = null;
    public static final TeamEvent.Hook<TeamEvent.JoinedParty> PLAYER_JOINED_PARTY = null;
    public static final TeamEvent.Hook<TeamEvent.LeftParty> PLAYER_LEFT_PARTY = null;
    public static class Hook<E> {
        protected Hook() {}
        public void register(Consumer<E> p0) { throw new UnsupportedOperationException(); }
    }
    public static class JoinedParty {
        protected JoinedParty() {}
        public ServerPlayer getPlayer() { throw new UnsupportedOperationException(); }
        public Team getTeam() { throw new UnsupportedOperationException(); }
    }
    public static class LeftParty {
        protected LeftParty() {}
        public ServerPlayer getPlayer() { throw new UnsupportedOperationException(); }
        public Team getTeam() { throw new UnsupportedOperationException(); }
        public boolean getTeamDeleted() { throw new UnsupportedOperationException(); }
    }
    public static class LoggedIn {
        protected LoggedIn() {}
        public ServerPlayer getPlayer() { throw new UnsupportedOperationException(); }
    }
}
