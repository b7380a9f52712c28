// Stand-in for com.mojang.serialization.DynamicOps (generated skeleton: members the mod calls).
package com.mojang.serialization;


public interface DynamicOps<T> {
}
