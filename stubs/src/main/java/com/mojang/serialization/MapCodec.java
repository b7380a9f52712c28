// Stand-in for DataFixerUpper's MapCodec: only a type here (a block's codec() is never used).
package com.mojang.serialization;

public class MapCodec<A> {
    public MapCodec() {}
}
