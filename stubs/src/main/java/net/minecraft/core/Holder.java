// Stand-in for Minecraft's holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T value();
    boolean is(ResourceKey<T> key);

    static <T> Holder<T> direct(T value, ResourceLocation id) { return new Direct<>(value, id); }

    record Direct<T>(T value, ResourceLocation id) implements Holder<T> {
        /**
         * Compares locations, while Minecraft's direct holders carry no key and always return
         * false.
         */
        public boolean is(ResourceKey<T> key) { return key.location().equals(id); }
    }
}
