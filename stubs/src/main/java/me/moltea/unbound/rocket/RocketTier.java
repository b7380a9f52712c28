// Stand-in for me.moltea.unbound.rocket.RocketTier (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;

import net.minecraft.world.phys.Vec3;

public enum RocketTier {
    HEAVY, INTERPLANETARY, LUNAR;
    public String id() { throw new UnsupportedOperationException(); }
    public Route route() { throw new UnsupportedOperationException(); }
    public Fuel fuel() { throw new UnsupportedOperationException(); }
    public int tank() { throw new UnsupportedOperationException(); }
    public boolean reaches(RocketTier p0) { throw new UnsupportedOperationException(); }
    public Vec3 mountOffset(int p0) { throw new UnsupportedOperationException(); }
}
