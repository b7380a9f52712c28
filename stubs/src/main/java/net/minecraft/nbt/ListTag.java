// Stand-in for net.minecraft.nbt.ListTag (generated skeleton: members the mod calls).
package net.minecraft.nbt;


public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    public ListTag() { throw new UnsupportedOperationException(); }
    public CompoundTag getCompound(int p0) { throw new UnsupportedOperationException(); }
}
