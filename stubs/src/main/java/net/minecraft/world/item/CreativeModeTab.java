// Stand-in for Minecraft's creative tab; its entries come from the tab contents event the host posts.
package net.minecraft.world.item;

public class CreativeModeTab {
    public CreativeModeTab() {}
}
