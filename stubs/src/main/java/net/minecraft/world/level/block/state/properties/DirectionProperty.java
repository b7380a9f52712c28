// Stand-in for net.minecraft.world.level.block.state.properties.DirectionProperty (generated skeleton).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty() {}
}
