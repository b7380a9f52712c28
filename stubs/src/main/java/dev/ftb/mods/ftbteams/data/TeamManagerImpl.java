// Stand-in for FTB Teams' manager.
package dev.ftb.mods.ftbteams.data;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dev.ftb.mods.ftbteams.api.Team;
import dev.ftb.mods.ftbteams.api.TeamManager;
import dev.ftb.mods.ftbteams.api.TeamRank;
import dev.ftb.mods.ftbteams.api.event.TeamEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.SavedData;

public final class TeamManagerImpl extends SavedData implements TeamManager {
    private static final SavedData.Factory<TeamManagerImpl> FACTORY =
            new SavedData.Factory<>(TeamManagerImpl::new, TeamManagerImpl::load);

    private final Map<UUID, BaseTeam> teams = new LinkedHashMap<>();
    private MinecraftServer server;

    public static TeamManagerImpl of(MinecraftServer server) {
        TeamManagerImpl manager = server.overworld().getDataStorage().computeIfAbsent(FACTORY, "ftbteams");
        manager.server = server;
        return manager;
    }

    public void login(ServerPlayer player) {
        playerTeam(player.getUUID(), player.getGameProfile().getName());
        TeamEvent.PLAYER_LOGGED_IN.post(new TeamEvent.LoggedIn(player));
    }

    void playerTeam(UUID player, String name) {
        if (teams.containsKey(player)) return;
        var team = new PlayerTeam(this, player, name);
        team.ranks.put(player, TeamRank.OWNER);
        teams.put(player, team);
        setDirty();
    }

    void delete(BaseTeam team) { teams.remove(team.id); }

    @Override
    public Optional<Team> getTeamForPlayer(ServerPlayer player) { return getTeamForPlayerID(player.getUUID()); }

    @Override
    public Optional<Team> getTeamForPlayerID(UUID player) {
        for (BaseTeam team : teams.values()) {
            if (team.isPartyTeam() && team.getRankForPlayer(player).isMemberOrBetter()) return Optional.of(team);
        }
        return getPlayerTeamForPlayerID(player);
    }

    @Override
    public Optional<Team> getTeamByID(UUID team) { return Optional.ofNullable(teams.get(team)); }

    @Override
    public Optional<Team> getPlayerTeamForPlayerID(UUID player) {
        return Optional.<Team>ofNullable(teams.get(player)).filter(team -> !team.isPartyTeam());
    }

    @Override
    public Team createPartyTeam(ServerPlayer owner, String name, String description, Object colour)
            throws CommandSyntaxException {
        if (getTeamForPlayer(owner).filter(Team::isPartyTeam).isPresent()) {
            throw new CommandSyntaxException(owner.getGameProfile().getName() + " is already in a party");
        }
        var team = new PartyTeam(this, UUID.randomUUID(), name);
        team.ranks.put(owner.getUUID(), TeamRank.OWNER);
        teams.put(team.id, team);
        setDirty();
        TeamEvent.PLAYER_JOINED_PARTY.post(new TeamEvent.JoinedParty(owner, team));
        return team;
    }

    @Override
    public MinecraftServer getServer() { return server; }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        var list = new ListTag();
        for (BaseTeam team : teams.values()) {
            var entry = new CompoundTag();
            entry.putUUID("id", team.id);
            entry.putBoolean("party", team.isPartyTeam());
            entry.putString("name", team.name);
            var ranks = new CompoundTag();
            team.ranks.forEach((player, rank) -> ranks.putString(player.toString(), rank.name()));
            entry.put("ranks", ranks);
            list.add(entry);
        }
        tag.put("teams", list);
        return tag;
    }

    private static TeamManagerImpl load(CompoundTag tag, HolderLookup.Provider registries) {
        var manager = new TeamManagerImpl();
        for (Tag t : tag.getList("teams", Tag.TAG_COMPOUND)) {
            var entry = (CompoundTag) t;
            UUID id = entry.getUUID("id");
            String name = entry.getString("name");
            BaseTeam team = entry.getBoolean("party")
                    ? new PartyTeam(manager, id, name) : new PlayerTeam(manager, id, name);
            CompoundTag ranks = entry.getCompound("ranks");
            for (String player : ranks.getAllKeys()) team.ranks.put(UUID.fromString(player), TeamRank.valueOf(ranks.getString(player)));
            manager.teams.put(id, team);
        }
        return manager;
    }
}
