// Stand-in for net.minecraft.network.codec.ByteBufCodecs (generated skeleton: members the mod calls).
package net.minecraft.network.codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class ByteBufCodecs {
    protected ByteBufCodecs() {}
    public static final StreamCodec<FriendlyByteBuf, CompoundTag> COMPOUND_TAG = null;
    public static final StreamCodec<FriendlyByteBuf, CompoundTag> TRUSTED_COMPOUND_TAG = null;
}
