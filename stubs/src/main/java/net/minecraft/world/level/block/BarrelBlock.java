// Stand-in for net.minecraft.world.level.block.BarrelBlock (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class BarrelBlock extends Block {
    protected BarrelBlock() {}
    public static final Property<Direction> FACING = null;
}
