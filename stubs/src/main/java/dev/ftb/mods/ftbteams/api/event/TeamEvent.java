// Stand-in for FTB Teams' events and their listener hooks.
package dev.ftb.mods.ftbteams.api.event;

import dev.ftb.mods.ftbteams.api.Team;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraft.server.level.ServerPlayer;

public class TeamEvent {
    public static final Hook<LoggedIn> PLAYER_LOGGED_IN = new Hook<>();
    public static final Hook<JoinedParty> PLAYER_JOINED_PARTY = new Hook<>();
    public static final Hook<LeftParty> PLAYER_LEFT_PARTY = new Hook<>();

    public static class Hook<E> {
        private final List<Consumer<E>> listeners = new CopyOnWriteArrayList<>();

        public void register(Consumer<E> listener) { listeners.add(listener); }

        public void post(E event) { listeners.forEach(listener -> listener.accept(event)); }
    }

    public static class LoggedIn {
        private final ServerPlayer player;

        public LoggedIn(ServerPlayer player) { this.player = player; }

        public ServerPlayer getPlayer() { return player; }
    }

    public static class JoinedParty {
        private final ServerPlayer player;
        private final Team team;

        public JoinedParty(ServerPlayer player, Team team) {
            this.player = player;
            this.team = team;
        }

        public ServerPlayer getPlayer() { return player; }
        public Team getTeam() { return team; }
    }

    public static class LeftParty {
        private final ServerPlayer player;
        private final Team team;
        private final boolean deleted;

        public LeftParty(ServerPlayer player, Team team, boolean deleted) {
            this.player = player;
            this.team = team;
            this.deleted = deleted;
        }

        public ServerPlayer getPlayer() { return player; }
        public Team getTeam() { return team; }
        public boolean getTeamDeleted() { return deleted; }
    }
}
