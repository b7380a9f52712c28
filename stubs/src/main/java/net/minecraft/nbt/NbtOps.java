// Stand-in for net.minecraft.nbt.NbtOps (generated skeleton: members the mod calls).
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    protected NbtOps() {}
    public static final NbtOps INSTANCE = null;
}
