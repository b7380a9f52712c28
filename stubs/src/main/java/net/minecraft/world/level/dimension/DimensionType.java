// Stand-in for Minecraft's dimension type: build height and whether there is a ceiling.
package net.minecraft.world.level.dimension;

public record DimensionType(int minY, int height, boolean hasCeiling) {
}
