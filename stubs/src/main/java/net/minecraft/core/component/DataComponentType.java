// Stand-in for net.minecraft.core.component.DataComponentType (generated skeleton: members the mod calls).
package net.minecraft.core.component;


public class DataComponentType<T> {
    protected DataComponentType() {}
}
