// Stand-in for net.minecraft.world.item.component.CustomData (generated skeleton: members the mod calls).
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;

public class CustomData {
    protected CustomData() {}
    public static final CustomData EMPTY = null;
    public static CustomData of(CompoundTag p0) { throw new UnsupportedOperationException(); }
    public CompoundTag copyTag() { throw new UnsupportedOperationException(); }
}
