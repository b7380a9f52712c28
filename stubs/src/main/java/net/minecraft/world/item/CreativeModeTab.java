// Stand-in for Minecraft's creative tab.
package net.minecraft.world.item;

/**
 * Empty, where the game's tab carries a title, icon and display items.
 */
public class CreativeModeTab {
    public CreativeModeTab() {}
}
