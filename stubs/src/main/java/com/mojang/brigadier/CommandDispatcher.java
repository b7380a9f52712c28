// Stand-in for com.mojang.brigadier.CommandDispatcher (generated skeleton: members the mod calls).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> {
    protected CommandDispatcher() {}
    public Object register(LiteralArgumentBuilder<S> p0) { throw new UnsupportedOperationException(); }
}
