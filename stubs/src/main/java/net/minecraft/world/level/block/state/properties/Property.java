// Stand-in for net.minecraft.world.level.block.state.properties.Property (generated skeleton: members the mod calls).
package net.minecraft.world.level.block.state.properties;


public abstract class Property<T extends Comparable<T>> {
    protected Property() {}
}
