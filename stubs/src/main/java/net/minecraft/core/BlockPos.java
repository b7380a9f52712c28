// Stand-in for net.minecraft.core.BlockPos (generated skeleton: members the mod calls).
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    protected BlockPos() {}
    public BlockPos(int p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    public static BlockPos containing(double p0, double p1, double p2) { throw new UnsupportedOperationException(); }
    public static BlockPos containing(Vec3 p0) { throw new UnsupportedOperationException(); }
    public int getX() { throw new UnsupportedOperationException(); }
    public int getY() { throw new UnsupportedOperationException(); }
    public int getZ() { throw new UnsupportedOperationException(); }
    public BlockPos above() { throw new UnsupportedOperationException(); }
    public BlockPos above(int p0) { throw new UnsupportedOperationException(); }
    public BlockPos below() { throw new UnsupportedOperationException(); }
    public BlockPos below(int p0) { throw new UnsupportedOperationException(); }
    public BlockPos offset(int p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    public BlockPos offset(BlockPos p0) { throw new UnsupportedOperationException(); }
    public BlockPos subtract(BlockPos p0) { throw new UnsupportedOperationException(); }
    public BlockPos relative(Direction p0) { throw new UnsupportedOperationException(); }
    public boolean closerThan(BlockPos p0, double p1) { throw new UnsupportedOperationException(); }
    public long asLong() { throw new UnsupportedOperationException(); }
    public String toShortString() { throw new UnsupportedOperationException(); }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { throw new UnsupportedOperationException(); }
        public BlockPos.MutableBlockPos set(int p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    }
}
