// Stand-in for net.minecraft.server.players.PlayerList (generated skeleton: members the mod calls).
package net.minecraft.server.players;

import java.util.List;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    protected PlayerList() {}
    public ServerPlayer getPlayer(UUID p0) { throw new UnsupportedOperationException(); }
    public List<ServerPlayer> getPlayers() { throw new UnsupportedOperationException(); }
}
