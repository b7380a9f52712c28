// Stand-in for com.mojang.brigadier.arguments.IntegerArgumentType (generated skeleton: members the mod calls).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType implements ArgumentType<Integer> {
    protected IntegerArgumentType() {}
    public static IntegerArgumentType integer(int p0) { throw new UnsupportedOperationException(); }
    public static int getInteger(CommandContext<?> p0, String p1) { throw new UnsupportedOperationException(); }
}
