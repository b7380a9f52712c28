// Stand-in for net.minecraft.world.level.block.state.BlockState (generated skeleton: members the mod calls).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    protected BlockState() {}
    public Block getBlock() { throw new UnsupportedOperationException(); }
    public boolean is(Block p0) { throw new UnsupportedOperationException(); }
    public boolean isAir() { throw new UnsupportedOperationException(); }
    public boolean canBeReplaced() { throw new UnsupportedOperationException(); }
    public VoxelShape getCollisionShape(BlockGetter p0, BlockPos p1) { throw new UnsupportedOperationException(); }
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> p0, V p1) { throw new UnsupportedOperationException(); }
}
