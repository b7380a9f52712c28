// Stand-in for Minecraft's level access interface (block events carry one; Level is the only kind here).
package net.minecraft.world.level;

public interface LevelAccessor {
}
