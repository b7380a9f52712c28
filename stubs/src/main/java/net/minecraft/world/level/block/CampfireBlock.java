// Stand-in for net.minecraft.world.level.block.CampfireBlock (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class CampfireBlock extends Block {
    protected CampfireBlock() {}
    public static final Property<Boolean> SIGNAL_FIRE = null;
}
