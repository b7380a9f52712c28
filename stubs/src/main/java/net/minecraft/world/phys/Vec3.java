// Stand-in for Minecraft's immutable 3D vector.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Without equals or hashCode, two vectors with the same coordinates are unequal here, unlike
 * Minecraft's Vec3, which compares x, y and z.
 */
public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 atCenterOf(BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5); }
    public static Vec3 atBottomCenterOf(BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5); }
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
    public Vec3 scale(double f) { return new Vec3(x * f, y * f, z * f); }
    public double distanceTo(Vec3 v) { return Math.sqrt(distanceToSqr(v)); }

    public double distanceToSqr(Vec3 v) {
        double dx = v.x - x, dy = v.y - y, dz = v.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
