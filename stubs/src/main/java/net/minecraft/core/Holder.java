// Stand-in for net.minecraft.core.Holder (generated skeleton: members the mod calls).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();
    boolean is(ResourceKey<T> p0);
}
