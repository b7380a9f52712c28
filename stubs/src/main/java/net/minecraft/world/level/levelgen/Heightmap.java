// Stand-in for Minecraft's heightmaps.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public static enum Types {
        MOTION_BLOCKING
    }
}
