// Stand-in for net.minecraft.world.level.block.entity.BlockEntity (generated skeleton: members the mod calls).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected BlockEntity() {}
    public BlockEntity(BlockEntityType<?> p0, BlockPos p1, BlockState p2) { throw new UnsupportedOperationException(); }
    protected Level level;
    protected BlockPos worldPosition;
    public Level getLevel() { throw new UnsupportedOperationException(); }
    public BlockPos getBlockPos() { throw new UnsupportedOperationException(); }
    public BlockState getBlockState() { throw new UnsupportedOperationException(); }
    public void setChanged() { throw new UnsupportedOperationException(); }
    public CompoundTag saveWithoutMetadata(HolderLookup.Provider p0) { throw new UnsupportedOperationException(); }
    protected void saveAdditional(CompoundTag p0, HolderLookup.Provider p1) { throw new UnsupportedOperationException(); }
    protected void loadAdditional(CompoundTag p0, HolderLookup.Provider p1) { throw new UnsupportedOperationException(); }
    public CompoundTag getUpdateTag(HolderLookup.Provider p0) { throw new UnsupportedOperationException(); }
    public Packet<?> getUpdatePacket() { throw new UnsupportedOperationException(); }
}
