// Stand-in for FTB Teams' team.
package dev.ftb.mods.ftbteams.api;

import dev.ftb.mods.ftbteams.api.property.TeamProperty;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public interface Team {
    UUID getId();
    boolean isPartyTeam();
    TeamRank getRankForPlayer(UUID player);
    Set<UUID> getMembers();
    Collection<ServerPlayer> getOnlineMembers();
    <T> T getProperty(TeamProperty<T> property);
}
