// Stand-in for FTB Teams' common team data.
package dev.ftb.mods.ftbteams.data;

import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.TeamRank;
import dev.ftb.mods.ftbteams.api.property.TeamProperties;
import dev.ftb.mods.ftbteams.api.property.TeamProperty;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public abstract class BaseTeam implements Team {
    final TeamManagerImpl manager;
    final UUID id;
    final String name;
    final Map<UUID, TeamRank> ranks = new LinkedHashMap<>();

    BaseTeam(TeamManagerImpl manager, UUID id, String name) {
        this.manager = manager;
        this.id = id;
        this.name = name;
    }

    @Override
    public UUID getId() { return id; }

    @Override
    public TeamRank getRankForPlayer(UUID player) { return ranks.getOrDefault(player, TeamRank.NONE); }

    @Override
    public Set<UUID> getMembers() {
        Set<UUID> members = new LinkedHashSet<>();
        ranks.forEach((player, rank) -> {
            if (rank.isMemberOrBetter()) members.add(player);
        });
        return members;
    }

    @Override
    public Collection<ServerPlayer> getOnlineMembers() {
        List<ServerPlayer> online = new ArrayList<>();
        for (UUID member : getMembers()) {
            ServerPlayer player = manager.getServer().getPlayerList().getPlayer(member);
            if (player != null) online.add(player);
        }
        return online;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(TeamProperty<T> property) { return property == TeamProperties.DISPLAY_NAME ? (T) name : null; }
}
