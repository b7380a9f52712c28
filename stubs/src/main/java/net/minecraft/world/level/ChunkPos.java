// Stand-in for net.minecraft.world.level.ChunkPos (generated skeleton: members the mod calls).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    protected ChunkPos() {}
    public ChunkPos(BlockPos p0) { throw new UnsupportedOperationException(); }
    public long toLong() { throw new UnsupportedOperationException(); }
}
