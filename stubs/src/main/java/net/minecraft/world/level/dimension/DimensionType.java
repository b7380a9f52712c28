// Stand-in for net.minecraft.world.level.dimension.DimensionType (generated skeleton: members the mod calls).
package net.minecraft.world.level.dimension;


public class DimensionType {
    protected DimensionType() {}
    public boolean hasCeiling() { throw new UnsupportedOperationException(); }
}
