// Stand-in for net.minecraft.core.NonNullList (generated skeleton: members the mod calls).
package net.minecraft.core;


public class NonNullList<E> extends java.util.ArrayList<E> {
    protected NonNullList() {}
    public static <E> NonNullList<E> withSize(int p0, E p1) { throw new UnsupportedOperationException(); }
    public E set(int p0, E p1) { throw new UnsupportedOperationException(); }
}
