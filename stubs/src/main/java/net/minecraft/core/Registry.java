// Stand-in for net.minecraft.core.Registry (generated skeleton: members the mod calls).
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    Optional<T> getOptional(ResourceLocation p0);
    ResourceLocation getKey(T p0);
}
