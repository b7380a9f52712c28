// Stand-in for Minecraft's list NBT tag.
package net.minecraft.nbt;

/**
 * Accepts tags of mixed types; Minecraft's list refuses a tag unlike its elements.
 */
public class ListTag extends java.util.ArrayList<Tag> implements Tag {
    public ListTag() {}

    public int getId() { return TAG_LIST; }

    public CompoundTag getCompound(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag copy() {
        var copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
