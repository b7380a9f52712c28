// Stand-in for Minecraft's read access to blocks (shape and light queries take one; Level is the only kind here).
package net.minecraft.world.level;

public interface BlockGetter {
}
