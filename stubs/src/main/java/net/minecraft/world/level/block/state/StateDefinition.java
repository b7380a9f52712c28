// Stand-in for net.minecraft.world.level.block.state.StateDefinition (generated skeleton).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public S any() { throw new UnsupportedOperationException(); }
    public static class Builder<O, S> {
        public Builder<O, S> add(Property<?>... properties) { throw new UnsupportedOperationException(); }
    }
}
