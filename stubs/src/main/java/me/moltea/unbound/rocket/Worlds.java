// Stand-in for me.moltea.unbound.rocket.Worlds (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class Worlds {
    protected Worlds() {}
    public static World of(ResourceKey<Level> p0) { throw new UnsupportedOperationException(); }
}
