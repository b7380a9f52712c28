// Stand-in for me.moltea.unbound.rocket.World (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class World {
    protected World() {}
    public boolean clouds() { throw new UnsupportedOperationException(); }
    public ResourceKey<Level> dimension() { throw new UnsupportedOperationException(); }
    public boolean hub() { throw new UnsupportedOperationException(); }
    public RocketTier tier() { throw new UnsupportedOperationException(); }
}
