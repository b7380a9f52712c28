// Stand-in for Minecraft's NBT file reader and writer.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NbtIo {
    public static void write(CompoundTag tag, Path file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(file))))) {
            write(tag, out);
        }
    }

    public static CompoundTag read(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(file))))) {
            return read(in);
        }
    }

    public static void write(CompoundTag tag, DataOutput out) throws IOException { writeTag(tag, out); }

    public static CompoundTag read(DataInput in) throws IOException { return (CompoundTag) readTag(in); }

    /**
     * Every tag, list elements included, is written as its id byte followed by its payload, and
     * the root has no name. Minecraft's format names the root, gives a list's element id once, and
     * closes a compound with an end byte, so the two file formats do not match.
     */
    private static void writeTag(Tag tag, DataOutput out) throws IOException {
        out.writeByte(tag.getId());
        switch (tag) {
            case ByteTag t -> out.writeByte(t.value());
            case IntTag t -> out.writeInt(t.value());
            case LongTag t -> out.writeLong(t.value());
            case FloatTag t -> out.writeFloat(t.value());
            case DoubleTag t -> out.writeDouble(t.value());
            case StringTag t -> writeString(t.value(), out);
            case IntArrayTag t -> {
                out.writeInt(t.value().length);
                for (int i : t.value()) out.writeInt(i);
            }
            case ListTag t -> {
                out.writeInt(t.size());
                for (Tag element : t) writeTag(element, out);
            }
            case CompoundTag t -> {
                out.writeInt(t.getAllKeys().size());
                for (String key : t.getAllKeys()) {
                    writeString(key, out);
                    writeTag(t.get(key), out);
                }
            }
            default -> throw new IOException("Cannot write tag " + tag.getClass().getName());
        }
    }

    private static Tag readTag(DataInput in) throws IOException {
        int id = in.readByte();
        switch (id) {
            case Tag.TAG_BYTE: return new ByteTag(in.readByte());
            case Tag.TAG_INT: return new IntTag(in.readInt());
            case Tag.TAG_LONG: return new LongTag(in.readLong());
            case Tag.TAG_FLOAT: return new FloatTag(in.readFloat());
            case Tag.TAG_DOUBLE: return new DoubleTag(in.readDouble());
            case Tag.TAG_STRING: return new StringTag(readString(in));
            case Tag.TAG_INT_ARRAY: {
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = in.readInt();
                return new IntArrayTag(values);
            }
            case Tag.TAG_LIST: {
                var list = new ListTag();
                for (int n = in.readInt(); n > 0; n--) list.add(readTag(in));
                return list;
            }
            case Tag.TAG_COMPOUND: {
                var compound = new CompoundTag();
                for (int n = in.readInt(); n > 0; n--) compound.put(readString(in), readTag(in));
                return compound;
            }
            default: throw new IOException("Unknown tag type " + id);
        }
    }

    /**
     * Writes an int byte count and standard UTF-8, where Minecraft uses writeUTF with a short
     * length and modified UTF-8.
     */
    private static void writeString(String s, DataOutput out) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String readString(DataInput in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
