// Stand-in for me.moltea.unbound.space.ShipTravel (generated skeleton: members the mod calls).
package me.moltea.unbound.space;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ShipTravel {
    protected ShipTravel() {}
    public static void transfer(ShipEntity p0, ServerLevel p1, Vec3 p2, Vec3 p3, float[] p4) { throw new UnsupportedOperationException(); }
}
