// Stand-in for com.mojang.brigadier.builder.LiteralArgumentBuilder (generated skeleton: members the mod calls).
package com.mojang.brigadier.builder;


public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    protected LiteralArgumentBuilder() {}
}
