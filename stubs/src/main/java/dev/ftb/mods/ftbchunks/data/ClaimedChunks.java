// Stand-in for FTB Chunks' claim store.
package dev.ftb.mods.ftbchunks.data;

import dev.ftb.mods.ftbchunks.api.ChunkTeamData;
import dev.ftb.mods.ftbchunks.api.FTBChunksAPI;
import dev.ftb.mods.ftblibrary.math.ChunkDimPos;
import dev.ftb.mods.ftbteams.api.FTBTeamsAPI;
import dev.ftb.mods.ftbteams.api.Team;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public final class ClaimedChunks extends SavedData implements FTBChunksAPI.ChunkManager {
    private static final SavedData.Factory<ClaimedChunks> FACTORY =
            new SavedData.Factory<>(ClaimedChunks::new, ClaimedChunks::load);

    private final Map<ChunkDimPos, UUID> holders = new HashMap<>();

    public static ClaimedChunks of(MinecraftServer server) {
        return server.overworld().getDataStorage().computeIfAbsent(FACTORY, "ftbchunks");
    }

    @Override
    public ChunkTeamData getOrCreateData(Team team) { return (source, pos, checkOnly) -> claim(team.getId(), pos, checkOnly); }

    private Result claim(UUID team, ChunkDimPos pos, boolean checkOnly) {
        UUID holder = holders.get(pos);
        if (holder != null && !holder.equals(team)
                && FTBTeamsAPI.api().getManager().getTeamByID(holder).isPresent()) return Result.TAKEN;
        if (!checkOnly) {
            holders.put(pos, team);
            setDirty();
        }
        return Result.SUCCESS;
    }

    public enum Result implements ChunkTeamData.ClaimResult {
        SUCCESS, TAKEN;

        @Override
        public boolean isSuccess() { return this == SUCCESS; }
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        var list = new ListTag();
        holders.forEach((pos, team) -> {
            var entry = new CompoundTag();
            entry.putString("dim", pos.dimension().location().toString());
            entry.putInt("x", pos.x());
            entry.putInt("z", pos.z());
            entry.putUUID("team", team);
            list.add(entry);
        });
        tag.put("claims", list);
        return tag;
    }

    private static ClaimedChunks load(CompoundTag tag, HolderLookup.Provider registries) {
        var claims = new ClaimedChunks();
        for (Tag t : tag.getList("claims", Tag.TAG_COMPOUND)) {
            var entry = (CompoundTag) t;
            ResourceKey<Level> dim =
                    ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(entry.getString("dim")));
            claims.holders.put(new ChunkDimPos(dim, entry.getInt("x"), entry.getInt("z")), entry.getUUID("team"));
        }
        return claims;
    }
}
