// Stand-in for com.mojang.brigadier.Command (generated skeleton: members the mod calls).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface Command<S> {
    int run(CommandContext<S> p0) throws CommandSyntaxException;
}
