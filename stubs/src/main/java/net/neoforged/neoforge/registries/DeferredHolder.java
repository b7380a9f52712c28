// Stand-in for net.neoforged.neoforge.registries.DeferredHolder (generated skeleton: members the mod calls).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    protected DeferredHolder() {}
    public T get() { throw new UnsupportedOperationException(); }
}
