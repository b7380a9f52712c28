// Stand-in for Minecraft's level as world generation sees it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface WorldGenLevel {
    boolean isOutsideBuildHeight(BlockPos pos);
    boolean setBlock(BlockPos pos, BlockState state, int flags);
}
