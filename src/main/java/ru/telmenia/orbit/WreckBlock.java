/*
 * Defines the invisible blocks that make up a wreck: a core block that owns a WreckBlockEntity,
 * and Part blocks that fill the rest. Neither draws a model, both let skylight through, and both
 * report full shade brightness. Uses on a part are redirected through Wrecks.core to the core
 * block. On the server, the core hands the relevant stack to WreckBlockEntity.use. Only the client
 * ticks the core, and only to call smoke().
 */
package ru.telmenia.orbit;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The core block of a starship wreck. It is drawn by its block entity and is repaired with hull
 * plates and refined fuel.
 */
public class WreckBlock extends BaseEntityBlock {
    /**
     * Built from the properties constructor and returned by codec().
     */
    public static final MapCodec<WreckBlock> CODEC = simpleCodec(WreckBlock::new);

    public WreckBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WreckBlockEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // No block model is drawn; what the player sees comes from the block entity.
        return RenderShape.INVISIBLE;
    }

    @Override
    protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
        // Skylight passes through, so the invisible block does not darken the cells below it.
        return true;
    }

    @Override
    protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
        // Full brightness keeps neighbouring faces from being shaded as if a solid block were
        // there.
        return 1f;
    }

    /* Only the client ticks the wreck, for its smoke. */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
            Level level, BlockState state, BlockEntityType<T> type) {
        // Returns no ticker on the server. createTickerHelper yields a ticker only when the type
        // is the wreck's own block entity type.
        return level.isClientSide
                ? createTickerHelper(type, FmOrbit.WRECK_BE.get(),
                (l, p, s, be) -> be.smoke(l)) : null;
    }

    @Override
    protected ItemInteractionResult useItemOn(
            ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        /* Items that are no repair part fall through to the empty-hand use. */
        if (!WreckBlockEntity.part(stack)) {
            // The default interaction then reaches useWithoutItem, which tries the offhand item
            // instead.
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }

        // Only a server player with the wreck entity present triggers repair. The client just
        // reports the result.
        if (player instanceof ServerPlayer sp && level.getBlockEntity(pos) instanceof WreckBlockEntity be) {
            be.use(sp, stack);
        }

        // sidedSuccess gives SUCCESS on the client and CONSUME on the server, even when use
        // refused the item.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(
            BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (player instanceof ServerPlayer sp && level.getBlockEntity(pos) instanceof WreckBlockEntity be) {
            // The offhand item is offered here, so a part held in the offhand works with an empty
            // or non-part main hand.
            be.use(sp, sp.getOffhandItem());
        }

        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Every other block of the wreck. Interactions are forwarded to the wreck's core block.
     */
    public static class Part extends Block {
        public Part(Properties properties) {
            super(properties);
        }

        @Override
        protected RenderShape getRenderShape(BlockState state) {
            return RenderShape.INVISIBLE;
        }

        @Override
        protected boolean propagatesSkylightDown(BlockState state, BlockGetter level, BlockPos pos) {
            return true;
        }

        @Override
        protected float getShadeBrightness(BlockState state, BlockGetter level, BlockPos pos) {
            return 1f;
        }

        @Override
        protected ItemInteractionResult useItemOn(
                ItemStack stack, BlockState state, Level level, BlockPos pos,
                Player player, InteractionHand hand, BlockHitResult hit) {
            // A part whose core cannot be found is handled as a plain block.
            BlockPos core = Wrecks.core(level, pos);

            // The core block's handler runs with the core's state and position, but with the
            // original hit result.
            return core == null ? ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
                    : FmOrbit.WRECK.get().useItemOn(stack, level.getBlockState(core),
                    level, core, player, hand, hit);
        }

        @Override
        protected InteractionResult useWithoutItem(
                BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
            BlockPos core = Wrecks.core(level, pos);

            // Without a core the use passes on to other handlers.
            return core == null ? InteractionResult.PASS
                    : FmOrbit.WRECK.get().useWithoutItem(level.getBlockState(core), level, core, player, hit);
        }
    }
}
