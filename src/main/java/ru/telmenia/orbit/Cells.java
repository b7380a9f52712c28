package ru.telmenia.orbit;

import net.minecraft.core.BlockPos;

/**
 * Клеточная сетка: центры клеток идут квадратной спиралью от (0,0) с шагом STEP.
 */
public final class Cells {

    /** Шаг между центрами клеток. */
    public static final int STEP = 1536;

    /** Полуширина полотна клетки. */
    public static final int HALF = 320;

    /** Y центра клетки. */
    public static final int SURFACE = 100;

    /** Радиус вокруг центра клетки, свободный от астероидов. */
    public static final int CLEAR = 150;

    private Cells() {
    }

    /** центр n-й клетки (n с 0). */
    public static BlockPos center(int n) {
        // квадратная спираль от (0,0), поворот на углах
        int x = 0, z = 0, dx = 0, dz = -1;
        for (int i = 0; i < n; i++) {
            // Turns at the spiral corners. For example, n=1 gives (1,0), n=2 gives (1,1) and n=3
            // gives (0,1), in units of STEP. The cost is O(n).
            if (x == z || (x < 0 && x == -z) || (x > 0 && x == 1 - z)) {
                int tmp = dx;
                dx = -dz;
                dz = tmp;
            }
            x += dx;
            z += dz;
        }
        return new BlockPos(x * STEP, SURFACE, z * STEP);
    }

    /** Чебышёвское расстояние от точки до ближайшего узла сетки. */
    public static int toNearestCenter(int px, int pz) {
        // floorMod keeps negatives correct and gives a range of -768..767. For example, px 1600
        // gives 64.
        int dx = Math.floorMod(px + STEP / 2, STEP) - STEP / 2;
        int dz = Math.floorMod(pz + STEP / 2, STEP) - STEP / 2;
        return Math.max(Math.abs(dx), Math.abs(dz));
    }

    /** Лежит ли p в пределах клетки с центром c. */
    public static boolean inside(BlockPos c, BlockPos p) {
        // The bounds are inclusive, so a cell is 641 blocks wide. Since HALF is below STEP/2,
        // cells never overlap.
        return Math.abs(p.getX() - c.getX()) <= HALF && Math.abs(p.getZ() - c.getZ()) <= HALF;
    }
}
