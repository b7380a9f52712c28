// Stand-in for net.minecraft.world.level.material.MapColor (generated skeleton: members the mod calls).
package net.minecraft.world.level.material;


public class MapColor {
    protected MapColor() {}
    public static final MapColor ICE = null;
    public static final MapColor METAL = null;
}
