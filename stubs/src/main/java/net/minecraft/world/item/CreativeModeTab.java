// Stand-in for net.minecraft.world.item.CreativeModeTab (generated skeleton: members the mod calls).
package net.minecraft.world.item;


public class CreativeModeTab {
    protected CreativeModeTab() {}
}
