// Stand-in for net.minecraft.world.item.TooltipFlag (generated skeleton: members the mod calls).
package net.minecraft.world.item;


public interface TooltipFlag {
}
