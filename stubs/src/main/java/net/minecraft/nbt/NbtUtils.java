// Stand-in for net.minecraft.nbt.NbtUtils (generated skeleton: members the mod calls).
package net.minecraft.nbt;

import java.util.Optional;
import net.minecraft.core.BlockPos;

public class NbtUtils {
    protected NbtUtils() {}
    public static Optional<BlockPos> readBlockPos(CompoundTag p0, String p1) { throw new UnsupportedOperationException(); }
    public static Tag writeBlockPos(BlockPos p0) { throw new UnsupportedOperationException(); }
}
