// Stand-in for com.mojang.brigadier.builder.RequiredArgumentBuilder (generated skeleton: members the mod calls).
package com.mojang.brigadier.builder;


public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    protected RequiredArgumentBuilder() {}
}
