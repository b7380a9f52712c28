// Stand-in for net.minecraft.world.level.BlockGetter (generated skeleton: members the mod calls).
package net.minecraft.world.level;


public interface BlockGetter {
}
