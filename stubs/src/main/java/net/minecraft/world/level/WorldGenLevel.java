// Stand-in for net.minecraft.world.level.WorldGenLevel (generated skeleton: members the mod calls).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel {
    boolean isOutsideBuildHeight(BlockPos p0);
    boolean setBlock(BlockPos p0, BlockState p1, int p2);
}
