// Stand-in for me.moltea.unbound.rocket.LandingSite (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class LandingSite {
    protected LandingSite() {}
    public static boolean fits(ServerLevel p0, BlockPos p1, RocketStructure p2) { throw new UnsupportedOperationException(); }
    public static boolean harmful(ServerLevel p0, BlockState p1) { throw new UnsupportedOperationException(); }
    public static int surface(ServerLevel p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    public static BlockPos stand(ServerLevel p0, BlockPos p1, Direction p2, int p3, int p4) { throw new UnsupportedOperationException(); }
    public static BlockPos choose(ServerLevel p0, BlockPos p1, RocketStructure p2, boolean p3) { throw new UnsupportedOperationException(); }
    public static boolean safeGround(ServerLevel p0, BlockPos p1) { throw new UnsupportedOperationException(); }
}
