// Stand-in for com.mojang.brigadier.exceptions.CommandSyntaxException (generated skeleton: members the mod calls).
package com.mojang.brigadier.exceptions;


public class CommandSyntaxException extends Exception {
    protected CommandSyntaxException() {}
}
