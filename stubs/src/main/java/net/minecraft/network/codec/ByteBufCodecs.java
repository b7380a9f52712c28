// Stand-in for Minecraft's basic stream codecs.
package net.minecraft.network.codec;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<FriendlyByteBuf, CompoundTag> COMPOUND_TAG = new StreamCodec<>() {
        public CompoundTag decode(FriendlyByteBuf buffer) { return buffer.readNbt(); }
        public void encode(FriendlyByteBuf buffer, CompoundTag tag) { buffer.writeNbt(tag); }
    };
    /**
     * Same codec as COMPOUND_TAG here; in Minecraft only this one skips the NBT size limit.
     */
    public static final StreamCodec<FriendlyByteBuf, CompoundTag> TRUSTED_COMPOUND_TAG = COMPOUND_TAG;
}
