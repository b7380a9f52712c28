// Stand-in for net.minecraft.resources.ResourceKey (generated skeleton: members the mod calls).
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    protected ResourceKey() {}
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> p0, ResourceLocation p1) { throw new UnsupportedOperationException(); }
    public ResourceLocation location() { throw new UnsupportedOperationException(); }
}
