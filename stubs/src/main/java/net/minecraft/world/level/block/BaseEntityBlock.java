// Stand-in for net.minecraft.world.level.block.BaseEntityBlock (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock() {}
    public BaseEntityBlock(BlockBehaviour.Properties p0) { throw new UnsupportedOperationException(); }
    protected abstract MapCodec<? extends BaseEntityBlock> codec();
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> p0, BlockEntityType<E> p1, BlockEntityTicker<? super E> p2) { throw new UnsupportedOperationException(); }
}
