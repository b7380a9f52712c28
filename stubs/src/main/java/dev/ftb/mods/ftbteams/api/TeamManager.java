// Stand-in for FTB Teams' team manager of a server.
package dev.ftb.mods.ftbteams.api;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public interface TeamManager {
    Optional<Team> getTeamForPlayer(ServerPlayer player);
    Optional<Team> getTeamForPlayerID(UUID player);
    Optional<Team> getTeamByID(UUID team);
    Optional<Team> getPlayerTeamForPlayerID(UUID player);
    Team createPartyTeam(ServerPlayer owner, String name, String description, Object colour) throws CommandSyntaxException;
    MinecraftServer getServer();
}
