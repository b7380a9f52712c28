// Stand-in for Minecraft's entity argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<Object> {
    private EntityArgument() {}

    public static EntityArgument player() { return new EntityArgument(); }

    public Object parse(StringReader reader) { return reader.readUnquotedString(); }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String player = context.getArgument(name, String.class);
        ServerPlayer found = context.getSource().getServer().getPlayerList().getPlayerByName(player);
        if (found == null) throw new CommandSyntaxException("No player was found");
        return found;
    }
}
