// Stand-in for com.mojang.brigadier.arguments.ArgumentType (generated skeleton: members the mod calls).
package com.mojang.brigadier.arguments;


public interface ArgumentType<T> {
}
