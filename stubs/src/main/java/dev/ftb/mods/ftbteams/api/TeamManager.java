// Stand-in for dev.ftb.mods.ftbteams.api.TeamManager (generated skeleton: members the mod calls).
package dev.ftb.mods.ftbteams.api;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface TeamManager {
    Optional<Team> getTeamForPlayer(ServerPlayer p0);
    Optional<Team> getTeamForPlayerID(UUID p0);
    Optional<Team> getTeamByID(UUID p0);
    Optional<Team> getPlayerTeamForPlayerID(UUID p0);
    Team createPartyTeam(ServerPlayer p0, String p1, String p2, Object p3) throws CommandSyntaxException;
    MinecraftServer getServer();
}
