// Stand-in for Minecraft's read access to blocks.
package net.minecraft.world.level;

/**
 * Declares no methods, unlike Minecraft's BlockGetter, which declares the block reads.
 */
public interface BlockGetter {
}
