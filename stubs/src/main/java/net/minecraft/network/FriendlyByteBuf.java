// Stand-in for Minecraft's network buffer.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int readerIndex;
    private int writerIndex;

    public FriendlyByteBuf() {}

    public FriendlyByteBuf writeBytes(byte[] data) {
        if (writerIndex + data.length > bytes.length) bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, writerIndex + data.length));
        System.arraycopy(data, 0, bytes, writerIndex, data.length);
        writerIndex += data.length;
        return this;
    }

    public byte[] readBytes(int length) {
        if (readerIndex + length > writerIndex) throw new IndexOutOfBoundsException("Read past the written bytes");
        readerIndex += length;
        return Arrays.copyOfRange(bytes, readerIndex - length, readerIndex);
    }

    public FriendlyByteBuf writeInt(int value) {
        return writeBytes(new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }

    public int readInt() {
        byte[] b = readBytes(4);
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | b[3] & 0xFF;
    }

    public FriendlyByteBuf writeNbt(CompoundTag tag) {
        var out = new ByteArrayOutputStream();
        try {
            NbtIo.write(tag, new DataOutputStream(out));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        // Writes the tag's byte length as a four-byte int before the tag, unlike Minecraft, which
        // writes the tag with no length prefix and reads it back with a size limit.
        return writeInt(out.size()).writeBytes(out.toByteArray());
    }

    public CompoundTag readNbt() {
        try {
            return NbtIo.read(new DataInputStream(new ByteArrayInputStream(readBytes(readInt()))));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
