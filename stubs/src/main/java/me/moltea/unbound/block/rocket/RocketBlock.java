// Stand-in for the rocket mod's rocket block: the core of a rocket of one tier, with its menu and fuel port.
package me.moltea.unbound.block.rocket;

import me.moltea.unbound.registry.ModBlocks;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ship.ShipUpkeep;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class RocketBlock extends Block implements EntityBlock {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final Property<Boolean> ASSEMBLED = BooleanProperty.create("assembled");
    private final RocketTier tier;

    public RocketBlock(RocketTier tier, Properties properties) {
        super(properties);
        this.tier = tier;
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(ASSEMBLED, false));
    }

    public RocketTier tier() { return tier; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING, ASSEMBLED); }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new RocketBlockEntity(pos, state); }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return level.isClientSide || type != ModBlocks.ROCKET.get() ? null
                : (l, pos, s, entity) -> ((RocketBlockEntity) entity).serverTick();
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.getBlockEntity(pos) instanceof RocketBlockEntity rocket) rocket.open(player);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                                              InteractionHand hand, BlockHitResult hit) {
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof RocketBlockEntity rocket))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (ShipUpkeep.fuelIn(tier.fuel(), stack) <= 0) {
            // Any other stack goes into the menu's first free cargo slot.
            int free = rocket.contents().indexOf(ItemStack.EMPTY);
            if (free >= 0) {
                rocket.contents().set(free, stack.copy());
                stack.setCount(0);
            }
        } else if (!rocket.fuelFull()) {
            rocket.setFuel(rocket.fuel() + 1);
            ShipEntity.use(player, stack);
        }
        player.displayClientMessage(Component.literal(rocket.status()), true);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
}
