// Stand-in for me.moltea.unbound.progress.ProgressManager (generated skeleton: members the mod calls).
package me.moltea.unbound.progress;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

public class ProgressManager {
    protected ProgressManager() {}
    public static ProgressManager of(ServerPlayer p0) { throw new UnsupportedOperationException(); }
    public boolean add(String p0) { throw new UnsupportedOperationException(); }
    public BlockPos site(String p0) { throw new UnsupportedOperationException(); }
    public void setSite(String p0, BlockPos p1) { throw new UnsupportedOperationException(); }
}
