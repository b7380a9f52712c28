// Stand-in for the rocket mod's per-player progress.
package me.moltea.unbound.progress;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerPlayer;

public final class ProgressManager {
    private final CompoundTag entries;
    private final CompoundTag sites;

    private ProgressManager(CompoundTag data) {
        entries = child(data, "entries");
        sites = child(data, "sites");
    }

    private static CompoundTag child(CompoundTag tag, String key) {
        if (!tag.contains(key)) tag.put(key, new CompoundTag());
        return tag.getCompound(key);
    }

    public static ProgressManager of(ServerPlayer player) { return new ProgressManager(child(player.getPersistentData(), "unbound")); }

    public boolean has(String entry) { return entries.contains(entry); }

    public boolean add(String entry) {
        if (has(entry)) return false;
        entries.putBoolean(entry, true);
        return true;
    }

    public BlockPos site(String world) { return NbtUtils.readBlockPos(sites, world).orElse(null); }

    public void setSite(String world, BlockPos pos) { sites.put(world, NbtUtils.writeBlockPos(pos)); }
}
