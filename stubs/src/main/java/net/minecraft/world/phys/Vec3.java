// Stand-in for net.minecraft.world.phys.Vec3 (generated skeleton: members the mod calls).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
    protected Vec3() {}
    public Vec3(double p0, double p1, double p2) { throw new UnsupportedOperationException(); }
    public static final Vec3 ZERO = null;
    public double x;
    public double y;
    public double z;
    public static Vec3 atCenterOf(BlockPos p0) { throw new UnsupportedOperationException(); }
    public static Vec3 atBottomCenterOf(BlockPos p0) { throw new UnsupportedOperationException(); }
    public Vec3 add(double p0, double p1, double p2) { throw new UnsupportedOperationException(); }
    public double distanceTo(Vec3 p0) { throw new UnsupportedOperationException(); }
    public double distanceToSqr(Vec3 p0) { throw new UnsupportedOperationException(); }
}
