// Stand-in for net.minecraft.world.level.portal.DimensionTransition (generated skeleton: members the mod calls).
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public final class DimensionTransition {
    protected DimensionTransition() {}
    public DimensionTransition(ServerLevel p0, Vec3 p1, Vec3 p2, float p3, float p4, DimensionTransition.PostDimensionTransition p5) { throw new UnsupportedOperationException(); }
    public static final DimensionTransition.PostDimensionTransition DO_NOTHING = null;
    public boolean missingRespawnBlock() { throw new UnsupportedOperationException(); }
    public ServerLevel newLevel() { throw new UnsupportedOperationException(); }
    public static interface PostDimensionTransition {
    }
}
