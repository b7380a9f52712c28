// Stand-in for net.minecraft.nbt.Tag (generated skeleton: members the mod calls).
package net.minecraft.nbt;


public interface Tag {
    int TAG_COMPOUND = 0;
}
