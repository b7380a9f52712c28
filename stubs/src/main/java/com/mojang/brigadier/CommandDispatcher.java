// Stand-in for brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

    public CommandDispatcher() {}

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = parse(root, new StringReader(input), source, args);
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source, args));
    }

    /**
     * Follows the first literal or argument branch that parses, with no scoring; brigadier's
     * dispatcher tries every fitting branch and keeps the best.
     */
    private CommandNode<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> args)
            throws CommandSyntaxException {
        if (!reader.canRead()) return node;
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null && child.getName().equals(word) && child.canUse(source)) return next(child, reader, source, args);
        }
        CommandSyntaxException error = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null || !child.canUse(source)) continue;
            reader.setCursor(start);
            try {
                Object value = child.getType().parse(reader);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
                }
                args.put(child.getName(), value);
                return next(child, reader, source, args);
            } catch (CommandSyntaxException e) {
                args.remove(child.getName());
                if (error == null) error = e;
            }
        }
        if (error != null) throw error;
        throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command");
    }

    private CommandNode<S> next(CommandNode<S> child, StringReader reader, S source, Map<String, Object> args)
            throws CommandSyntaxException {
        if (reader.canRead()) reader.skip();
        return parse(child, reader, source, args);
    }
}
