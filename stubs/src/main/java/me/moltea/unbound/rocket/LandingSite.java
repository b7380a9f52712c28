// Stand-in for the rocket mod's landing.
package me.moltea.unbound.rocket;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public final class LandingSite {
    private static final int REACH = 16;
    private static final Set<String> HARMFUL = Set.of("minecraft:lava", "minecraft:fire", "minecraft:soul_fire",
            "minecraft:magma_block", "minecraft:campfire", "minecraft:cactus");

    public static boolean fits(ServerLevel level, BlockPos core, RocketStructure shape) {
        for (RocketStructure.Piece piece : shape.pieces()) {
            BlockState state = level.getBlockState(core.offset(piece.offset()));
            if (piece.pad() ? state.isAir() : !state.canBeReplaced()) return false;
        }
        return level.getBlockState(core).canBeReplaced();
    }

    public static boolean harmful(ServerLevel level, BlockState state) {
        return HARMFUL.contains(String.valueOf(BuiltInRegistries.BLOCK.getKey(state.getBlock())));
    }

    public static int surface(ServerLevel level, int x, int z) { return level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z); }

    public static BlockPos stand(ServerLevel level, BlockPos pos, Direction direction, int from, int to) {
        for (int d = from; d <= to; d++) {
            BlockPos at = pos.relative(direction, d);
            int y = surface(level, at.getX(), at.getZ());
            if (y > level.getMinBuildHeight() && Math.abs(y - pos.getY()) <= 2) return new BlockPos(at.getX(), y, at.getZ());
        }
        return null;
    }

    public static BlockPos choose(ServerLevel level, BlockPos wanted, RocketStructure shape, boolean onThePad) {
        if (onThePad && fits(level, wanted, shape)) return wanted;
        for (int r = 0; r <= REACH; r++)
            for (int dx = -r; dx <= r; dx++)
                for (int dz = -r; dz <= r; dz++) {
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
                    int x = wanted.getX() + dx, z = wanted.getZ() + dz;
                    var spot = new BlockPos(x, surface(level, x, z), z);
                    if (fits(level, spot, shape) && safeGround(level, spot)) return spot;
                }
        return wanted;
    }

    public static boolean safeGround(ServerLevel level, BlockPos core) {
        BlockState under = level.getBlockState(core.below());
        return !under.isAir() && !harmful(level, under) && !harmful(level, level.getBlockState(core));
    }
}
