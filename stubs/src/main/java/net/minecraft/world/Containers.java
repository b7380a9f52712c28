// Stand-in for net.minecraft.world.Containers (generated skeleton: members the mod calls).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    protected Containers() {}
    public static void dropItemStack(Level p0, double p1, double p2, double p3, ItemStack p4) { throw new UnsupportedOperationException(); }
}
