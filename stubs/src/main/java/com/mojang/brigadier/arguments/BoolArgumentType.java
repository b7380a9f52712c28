// Stand-in for com.mojang.brigadier.arguments.BoolArgumentType (generated skeleton: members the mod calls).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class BoolArgumentType implements ArgumentType<Boolean> {
    protected BoolArgumentType() {}
    public static BoolArgumentType bool() { throw new UnsupportedOperationException(); }
    public static boolean getBool(CommandContext<?> p0, String p1) { throw new UnsupportedOperationException(); }
}
