package ru.telmenia.orbit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Билдер конструктов через setBlock.
 * setBlock с flags=50: 2 (отправить клиентам) + 16 (без обновления форм соседей) + 32 (без дропа).
 */
public final class Build {

    private static final int FLAGS = 50;
    public final ServerLevel level;
    /**
     * Origin; all coordinates passed to this builder are relative to it.
     */
    public final BlockPos o;

    public Build(ServerLevel level, BlockPos o) {
        this.level = level;
        this.o = o;
    }

    public void set(int x, int y, int z, BlockState state) {
        level.setBlock(o.offset(x, y, z), state, FLAGS);
    }

    /** Живой блок — с полным обновлением соседей и клиентов. */
    public void live(int x, int y, int z, BlockState state) {
        // Flag 3 is 1 (notify neighbours) plus 2 (send to clients).
        level.setBlock(o.offset(x, y, z), state, 3);
    }

    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, BlockState state) {
        // Corners may be given in any order; both ends are inclusive.
        for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++) {
            for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++) {
                for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++) {
                    set(x, y, z, state);
                }
            }
        }
    }

    /** Диск радиуса radius на высоте y. */
    public void disc(int y, double radius, BlockState state) {
        int r = (int) Math.ceil(radius);
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                // The test compares against the unrounded radius. For example, radius 2.5 includes
                // (2,1), since 5 ≤ 6.25, but not (2,2), since 8 > 6.25.
                if (x * x + z * z <= radius * radius) {
                    set(x, y, z, state);
                }
            }
        }
    }

    /** Кольцо между inner (не включая) и outer на высоте y. */
    public void ring(int y, double inner, double outer, BlockState state) {
        int r = (int) Math.ceil(outer);
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                double d = x * x + z * z;
                // Outer is inclusive and inner is exclusive. With inner 0, only the centre column
                // is skipped.
                if (d <= outer * outer && d > inner * inner) {
                    set(x, y, z, state);
                }
            }
        }
    }
}
