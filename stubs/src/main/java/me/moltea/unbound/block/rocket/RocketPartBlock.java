// Stand-in for the rocket mod's rocket part blocks.
package me.moltea.unbound.block.rocket;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RocketPartBlock extends Block implements EntityBlock {
    public RocketPartBlock(Properties properties) { super(properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new RocketPartBlockEntity(pos, state); }
}
