// Stand-in for net.minecraft.world.level.levelgen.Heightmap (generated skeleton: members the mod calls).
package net.minecraft.world.level.levelgen;


public class Heightmap {
    protected Heightmap() {}
    public static enum Types {
        MOTION_BLOCKING;
    }
}
