// Stand-in for net.minecraft.world.level.block.entity.BlockEntityTicker (generated skeleton: members the mod calls).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEntityTicker<T extends BlockEntity> {
    void tick(Level p0, BlockPos p1, BlockState p2, T p3);
}
