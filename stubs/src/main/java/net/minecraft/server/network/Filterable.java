// Stand-in for net.minecraft.server.network.Filterable (generated skeleton: members the mod calls).
package net.minecraft.server.network;


public final class Filterable<T> {
    protected Filterable() {}
    public static <T> Filterable<T> passThrough(T p0) { throw new UnsupportedOperationException(); }
}
