// Stand-in for net.minecraft.util.RandomSource (generated skeleton: members the mod calls).
package net.minecraft.util;


public interface RandomSource {
    static RandomSource create(long p0) { throw new UnsupportedOperationException(); }
    int nextInt(int p0);
    long nextLong();
    float nextFloat();
    double nextDouble();
    boolean nextBoolean();
}
