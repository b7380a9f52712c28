/*
 * Defines a block that faces its placer and opens the orbit console when a server-side player uses
 * it, by handing that player to Crews.open. The state definition declares the facing property, the
 * constructor defaults it, and placement sets it.
 */
package ru.telmenia.orbit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The orbit console block: the hub's terminals and the asteroid's core. It faces the player who
 * places it, and using it opens the orbit console.
 */
public class OrbitBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public OrbitBlock(Properties properties) {
        super(properties);
        // The default state has to carry FACING because createBlockStateDefinition adds it. North
        // is only the value used before placement picks a side.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The placer's horizontal look is reversed so the front faces them: a player looking east
        // gets a block with FACING west.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // The console opens only for the server-side player. On the client sidedSuccess still
        // answers success, so the use is consumed without opening anything there.
        if (player instanceof ServerPlayer serverPlayer) {
            Crews.open(serverPlayer);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
