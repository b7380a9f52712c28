// Stand-in for Minecraft's dimension type.
package net.minecraft.world.level.dimension;

/**
 * Only three of Minecraft's dimension-type fields are kept here.
 */
public record DimensionType(int minY, int height, boolean hasCeiling) {}
