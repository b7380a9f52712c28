// Stand-in for dev.ftb.mods.ftblibrary.math.ChunkDimPos (generated skeleton: members the mod calls).
package dev.ftb.mods.ftblibrary.math;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ChunkDimPos {
    protected ChunkDimPos() {}
    public ChunkDimPos(ResourceKey<Level> p0, int p1, int p2) { throw new UnsupportedOperationException(); }
}
