// Stand-in for Minecraft's command manager.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Only "execute as <target> run <command>" is registered. Minecraft's /execute has many
        // more subcommands, its "as" accepts any entities, and its "run" redirects into the
        // command tree rather than reading a greedy string.
        dispatcher.register(literal("execute").requires(source -> source.hasPermission(2))
                .then(literal("as").then(argument("target", EntityArgument.player())
                        .then(literal("run").then(argument("command", StringArgumentType.greedyString()).executes(context ->
                                performPrefixedCommand(context.getSource().withPlayer(EntityArgument.getPlayer(context, "target")),
                                        StringArgumentType.getString(context, "command"))))))));
        dispatcher.register(literal("kill").requires(source -> source.hasPermission(2))
                .executes(context -> kill(context.getSource(), context.getSource().getPlayerOrException()))
                .then(argument("target", EntityArgument.player())
                        .executes(context -> kill(context.getSource(), EntityArgument.getPlayer(context, "target")))));
        dispatcher.register(literal("effect").requires(source -> source.hasPermission(2))
                .then(literal("give").then(argument("target", EntityArgument.player())
                        .then(argument("effect", StringArgumentType.word()).executes(context -> {
                            ServerPlayer target = EntityArgument.getPlayer(context, "target");
                            // The effect arrives as a bare word here. Minecraft's /effect give
                            // parses a registered mob effect and also takes optional duration,
                            // amplifier and hideParticles arguments.
                            target.addEffect(StringArgumentType.getString(context, "effect"));
                            context.getSource().sendSuccess(() -> Component.literal("Applied effect to " + target.getGameProfile().getName()), true);
                            return 1;
                        })))));
        dispatcher.register(literal("xp").requires(source -> source.hasPermission(2))
                .then(literal("add").then(argument("target", EntityArgument.player())
                        .then(argument("amount", IntegerArgumentType.integer(0)).then(literal("levels").executes(context -> {
                            ServerPlayer target = EntityArgument.getPlayer(context, "target");
                            target.setExperienceLevels(target.experienceLevel + IntegerArgumentType.getInteger(context, "amount"));
                            context.getSource().sendSuccess(() -> Component.literal("Gave levels to " + target.getGameProfile().getName()), true);
                            return 1;
                        }))))));
    }

    private static int kill(CommandSourceStack source, ServerPlayer target) {
        target.hurt(target.damageSources().genericKill(), Float.MAX_VALUE);
        source.sendSuccess(() -> Component.literal("Killed " + target.getGameProfile().getName()), true);
        return 1;
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public int performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
            return 0;
        }
    }
}
