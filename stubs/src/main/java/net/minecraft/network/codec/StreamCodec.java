// Stand-in for net.minecraft.network.codec.StreamCodec (generated skeleton: members the mod calls).
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> p0, Function<C, T1> p1, Function<T1, C> p2) { throw new UnsupportedOperationException(); }
}
