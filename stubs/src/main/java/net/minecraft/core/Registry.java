// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private Runnable bootstrap;

    public Registry(ResourceKey<? extends Registry<T>> key, Runnable bootstrap) {
        this.key = key;
        this.bootstrap = bootstrap;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public synchronized T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate " + id + " in " + key.location());
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    /**
     * Runs the bootstrap once, at the first lookup. Minecraft fills its built-in registries at
     * startup and then freezes them, after which register throws.
     */
    private synchronized void boot() {
        Runnable run = bootstrap;
        bootstrap = null;
        if (run != null) run.run();
    }

    public T get(ResourceLocation id) { boot(); return byId.get(id); }
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }
    public ResourceLocation getKey(T value) { boot(); return ids.get(value); }
    public Set<ResourceLocation> keySet() { boot(); return java.util.Collections.unmodifiableSet(byId.keySet()); }
    public Holder<T> wrapAsHolder(T value) { return Holder.direct(value, getKey(value)); }
}
