// Stand-in for net.minecraft.core.GlobalPos (generated skeleton: members the mod calls).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class GlobalPos {
    protected GlobalPos() {}
    public static GlobalPos of(ResourceKey<Level> p0, BlockPos p1) { throw new UnsupportedOperationException(); }
    public ResourceKey<Level> dimension() { throw new UnsupportedOperationException(); }
    public BlockPos pos() { throw new UnsupportedOperationException(); }
}
