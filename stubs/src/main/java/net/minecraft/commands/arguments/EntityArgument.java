// Stand-in for net.minecraft.commands.arguments.EntityArgument (generated skeleton: members the mod calls).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<Object> {
    protected EntityArgument() {}
    public static EntityArgument player() { throw new UnsupportedOperationException(); }
    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> p0, String p1) throws CommandSyntaxException { throw new UnsupportedOperationException(); }
}
