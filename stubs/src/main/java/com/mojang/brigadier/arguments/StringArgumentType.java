// Stand-in for com.mojang.brigadier.arguments.StringArgumentType (generated skeleton: members the mod calls).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType implements ArgumentType<String> {
    protected StringArgumentType() {}
    public static StringArgumentType word() { throw new UnsupportedOperationException(); }
    public static StringArgumentType greedyString() { throw new UnsupportedOperationException(); }
    public static String getString(CommandContext<?> p0, String p1) { throw new UnsupportedOperationException(); }
}
