// Stand-in for com.mojang.serialization.MapCodec (generated skeleton: members the mod calls).
package com.mojang.serialization;


public class MapCodec<A> {
    protected MapCodec() {}
}
