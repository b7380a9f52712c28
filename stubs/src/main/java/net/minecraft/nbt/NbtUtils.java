// Stand-in for Minecraft's NBT helpers.
package net.minecraft.nbt;

import java.util.Optional;
import net.minecraft.core.BlockPos;

public class NbtUtils {
    public static Optional<BlockPos> readBlockPos(CompoundTag tag, String key) {
        return tag.get(key) instanceof IntArrayTag a && a.value().length == 3
                ? Optional.of(new BlockPos(a.value()[0], a.value()[1], a.value()[2])) : Optional.empty();
    }

    public static Tag writeBlockPos(BlockPos pos) {
        return new IntArrayTag(new int[] {pos.getX(), pos.getY(), pos.getZ()});
    }
}
