// Stand-in for Minecraft's tooltip flag (advanced tooltips or not).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = () -> false;

    boolean isAdvanced();
}
