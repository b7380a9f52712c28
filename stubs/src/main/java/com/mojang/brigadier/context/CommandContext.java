// Stand-in for com.mojang.brigadier.context.CommandContext (generated skeleton: members the mod calls).
package com.mojang.brigadier.context;


public class CommandContext<S> {
    protected CommandContext() {}
    public S getSource() { throw new UnsupportedOperationException(); }
}
