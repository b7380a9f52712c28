// Stand-in for net.minecraft.world.level.ItemLike (generated skeleton: members the mod calls).
package net.minecraft.world.level;

public interface ItemLike {
}
