// Stand-in for net.minecraft.tags.TagKey (generated skeleton: members the mod calls).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    protected TagKey() {}
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> p0, ResourceLocation p1) { throw new UnsupportedOperationException(); }
}
