// Stand-in for com.mojang.brigadier.builder.ArgumentBuilder (generated skeleton: members the mod calls).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected ArgumentBuilder() {}
    public T then(ArgumentBuilder<S, ?> p0) { throw new UnsupportedOperationException(); }
    public T executes(Command<S> p0) { throw new UnsupportedOperationException(); }
    public T requires(Predicate<S> p0) { throw new UnsupportedOperationException(); }
}
