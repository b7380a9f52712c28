// Stand-in for NeoForge's deferred holder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    public ResourceLocation getId() { return key.location(); }

    public T get() {
        // NeoForge throws NullPointerException for an unbound value, and this stub throws
        // IllegalStateException.
        if (value == null) throw new IllegalStateException(getId() + " is not registered yet");
        return value;
    }

    @SuppressWarnings("unchecked")
    void bind(Object value) { this.value = (T) value; }
}
