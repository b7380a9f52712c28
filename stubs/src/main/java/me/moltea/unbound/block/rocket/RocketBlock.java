// Stand-in for me.moltea.unbound.block.rocket.RocketBlock (generated skeleton: members the mod calls).
package me.moltea.unbound.block.rocket;

import me.moltea.unbound.rocket.RocketTier;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class RocketBlock extends Block {
    protected RocketBlock() {}
    public static final Property<Direction> FACING = null;
    public static final Property<Boolean> ASSEMBLED = null;
    public RocketTier tier() { throw new UnsupportedOperationException(); }
    public BlockState getStateForPlacement(BlockPlaceContext p0) { throw new UnsupportedOperationException(); }
}
