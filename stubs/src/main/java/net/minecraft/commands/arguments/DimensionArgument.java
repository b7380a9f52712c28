// Stand-in for net.minecraft.commands.arguments.DimensionArgument (generated skeleton: members the mod calls).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;

public class DimensionArgument implements ArgumentType<Object> {
    protected DimensionArgument() {}
    public static DimensionArgument dimension() { throw new UnsupportedOperationException(); }
    public static ServerLevel getDimension(CommandContext<CommandSourceStack> p0, String p1) throws CommandSyntaxException { throw new UnsupportedOperationException(); }
}
