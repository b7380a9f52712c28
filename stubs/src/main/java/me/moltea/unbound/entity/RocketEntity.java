// Stand-in for me.moltea.unbound.entity.RocketEntity (generated skeleton: members the mod calls).
package me.moltea.unbound.entity;

import me.moltea.unbound.rocket.RocketTier;

public class RocketEntity {
    protected RocketEntity() {}
    public RocketTier tier() { throw new UnsupportedOperationException(); }
    public void shed() { throw new UnsupportedOperationException(); }
}
