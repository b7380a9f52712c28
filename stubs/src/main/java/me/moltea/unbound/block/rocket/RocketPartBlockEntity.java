// Stand-in for the rocket mod's part block entity.
package me.moltea.unbound.block.rocket;

import me.moltea.unbound.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RocketPartBlockEntity extends BlockEntity {
    private BlockPos core;

    public RocketPartBlockEntity(BlockPos pos, BlockState state) { super(ModBlocks.PART.get(), pos, state); }

    public BlockPos core() { return core; }

    public void setCore(BlockPos core) {
        this.core = core;
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        if (core != null) tag.put("core", NbtUtils.writeBlockPos(core));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        core = NbtUtils.readBlockPos(tag, "core").orElse(null);
    }
}
