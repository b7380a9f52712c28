// Stand-in for Minecraft's heightmaps; only the motion-blocking one is kept (Level.getHeight).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    private Heightmap() {}

    public static enum Types {
        MOTION_BLOCKING
    }
}
