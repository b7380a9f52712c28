// Stand-in for Minecraft's list that refuses nulls.
package net.minecraft.core;

import java.util.Objects;

/**
 * Unlike Minecraft's list, add accepts null and withSize lists can grow.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {
    private NonNullList() {}

    public static <E> NonNullList<E> withSize(int size, E fill) {
        NonNullList<E> list = new NonNullList<>();
        for (int i = 0; i < size; i++) list.add(Objects.requireNonNull(fill));
        return list;
    }

    public E set(int index, E value) { return super.set(index, Objects.requireNonNull(value)); }
}
