// Stand-in for com.mojang.serialization.Codec (generated skeleton: members the mod calls).
package com.mojang.serialization;


public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> p0, A p1);
}
