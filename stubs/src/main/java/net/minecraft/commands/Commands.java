// Stand-in for net.minecraft.commands.Commands (generated skeleton: members the mod calls).
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
    protected Commands() {}
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String p0) { throw new UnsupportedOperationException(); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String p0, ArgumentType<T> p1) { throw new UnsupportedOperationException(); }
    public void performPrefixedCommand(CommandSourceStack p0, String p1) { throw new UnsupportedOperationException(); }
}
