// Stand-in for net.minecraft.world.phys.AABB (generated skeleton: members the mod calls).
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    protected AABB() {}
    public AABB(BlockPos p0) { throw new UnsupportedOperationException(); }
    public AABB inflate(double p0) { throw new UnsupportedOperationException(); }
}
