// Stand-in for net.minecraft.world.level.block.state.properties.BlockStateProperties (generated skeleton).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final DirectionProperty HORIZONTAL_FACING = null;
}
