// Stand-in for me.moltea.unbound.client.sky.Skies (generated skeleton: members the mod calls).
package me.moltea.unbound.client.sky;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class Skies {
    protected Skies() {}
    public static Sky of(ResourceKey<Level> p0) { throw new UnsupportedOperationException(); }
}
