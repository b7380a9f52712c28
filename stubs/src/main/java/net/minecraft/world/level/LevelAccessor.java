// Stand-in for net.minecraft.world.level.LevelAccessor (generated skeleton: members the mod calls).
package net.minecraft.world.level;


public interface LevelAccessor {
}
