// Stand-in for net.minecraft.world.level.block.Block (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.phys.BlockHitResult;

public class Block extends BlockBehaviour implements ItemLike {
    protected Block() {}
    protected final StateDefinition<Block, BlockState> stateDefinition = null;
    protected final void registerDefaultState(BlockState p0) { throw new UnsupportedOperationException(); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> p0) { throw new UnsupportedOperationException(); }
    public BlockState getStateForPlacement(BlockPlaceContext p0) { throw new UnsupportedOperationException(); }
    public Block(BlockBehaviour.Properties p0) { throw new UnsupportedOperationException(); }
    public static final int UPDATE_CLIENTS = 0;
    public static final int UPDATE_KNOWN_SHAPE = 0;
    public static final int UPDATE_SUPPRESS_DROPS = 0;
    public static <B extends Block> MapCodec<B> simpleCodec(Function<BlockBehaviour.Properties, B> p0) { throw new UnsupportedOperationException(); }
    public BlockState defaultBlockState() { throw new UnsupportedOperationException(); }
    protected MapCodec<? extends Block> codec() { throw new UnsupportedOperationException(); }
    protected RenderShape getRenderShape(BlockState p0) { throw new UnsupportedOperationException(); }
    protected boolean propagatesSkylightDown(BlockState p0, BlockGetter p1, BlockPos p2) { throw new UnsupportedOperationException(); }
    protected float getShadeBrightness(BlockState p0, BlockGetter p1, BlockPos p2) { throw new UnsupportedOperationException(); }
    protected ItemInteractionResult useItemOn(ItemStack p0, BlockState p1, Level p2, BlockPos p3, Player p4, InteractionHand p5, BlockHitResult p6) { throw new UnsupportedOperationException(); }
    protected InteractionResult useWithoutItem(BlockState p0, Level p1, BlockPos p2, Player p3, BlockHitResult p4) { throw new UnsupportedOperationException(); }
}
