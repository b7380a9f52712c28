/*
 * Shapes one asteroid as an ellipsoid with semi-axes rx, ry, rz, roughened by noise, and emits it
 * as block placements. solid() decides whether a point relative to the centre is filled, and
 * state() chooses its block. build() or slice() sweep a box around the centre and pass each filled
 * position and its state to a caller-supplied consumer. Pockets added through pockets() must be in
 * place before building, because state() reads the pocket list for every filled block.
 */
package ru.telmenia.orbit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class Asteroid {

    private final Noise shape;
    private final Noise spots;
    private final double rx, ry, rz;

    /** Карман: сферический регион своего состояния поверх основной породы. */
    private record Pocket(double x, double y, double z, double r, BlockState state, float density) {}

    private final List<Pocket> pockets = new ArrayList<>();

    private final BlockState rock;       // основная порода
    private final BlockState dust;       // реголит сверху
    private final BlockState dark;        // вкрапления
    private final BlockState core;       // железное ядро
    private final double coreRadius;

    public Asteroid(long seed, double rx, double ry, double rz, boolean carbonaceous) {
        this.shape = new Noise(seed);
        // Gives the spot noise a seed different from the shape seed, since seed * 31 + 7 can never
        // equal seed.
        this.spots = new Noise(seed * 31 + 7);
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        BlockState chondrite = Blk.ub("chondrite", Blocks.STONE);
        BlockState carbon = Blk.ub("carbonaceous_chondrite", Blocks.DEEPSLATE);
        // A carbonaceous body uses the carbon rock as its base with chondrite spots; otherwise the
        // two are swapped.
        this.rock = carbonaceous ? carbon : chondrite;
        this.dark = carbonaceous ? chondrite : carbon;
        this.dust = Blk.ub("asteroid_regolith", Blocks.GRAVEL);
        this.core = Blk.ub("nickel_iron", Blocks.RAW_IRON_BLOCK);
        // The core radius is 22% of the shortest semi-axis, so rx=8, ry=6, rz=9 gives 1.32.
        this.coreRadius = Math.min(rx, Math.min(ry, rz)) * 0.22;
    }

    public Asteroid pockets(RandomSource r, BlockState state, int count,
                            double rMin, double rMax, float density, double distMin, double distMax) {
        for (int i = 0; i < count; i++) {
            double th = r.nextDouble() * Math.PI * 2;
            // acos(2u - 1) spreads directions evenly over the sphere instead of bunching them at
            // the poles.
            double ph = Math.acos(2 * r.nextDouble() - 1);
            // расстояние от центра в долях радиуса
            double f = distMin + (distMax - distMin) * r.nextDouble();
            // Each axis is scaled by its own semi-axis times f, so f=0.5 puts the pocket centre
            // halfway to the ellipsoid along that direction. A count of zero or less adds nothing,
            // and returning this lets calls chain.
            pockets.add(new Pocket(
                    Math.cos(th) * Math.sin(ph) * rx * f,
                    Math.cos(ph) * ry * f,
                    Math.sin(th) * Math.sin(ph) * rz * f,
                    rMin + (rMax - rMin) * r.nextDouble(),
                    state, density));
        }
        return this;
    }

    public boolean solid(double x, double y, double z) {
        // qd is the squared normalised ellipsoid distance, equal to 1 on the smooth surface.
        // Points with qd above 1.9 are rejected without sampling noise, and this bound is what the
        // 1.4 sweep margin in reachX and slice covers.
        double qd = (x * x) / (rx * rx) + (y * y) / (ry * ry) + (z * z) / (rz * rz);
        if (qd > 1.9) return false;
        double bump = shape.fractal(x / 7.5, y / 7.5, z / 7.5, 3) * 0.42;
        // A point is filled where its normalised distance is below 0.88 plus the noise bump; with
        // zero noise the surface sits at 88% of each semi-axis.
        return Math.sqrt(qd) < 1.0 + bump - 0.12;
    }

    public BlockState state(double x, double y, double z, RandomSource r) {
        // Priority is core, then pockets in insertion order, then surface dust, then rock or
        // spots. The core is a true sphere and is not scaled to the ellipsoid.
        if (x * x + y * y + z * z < coreRadius * coreRadius) return core;
        for (Pocket p : pockets) {
            double dx = x - p.x, dy = y - p.y, dz = z - p.z;
            if (dx * dx + dy * dy + dz * dz <= p.r * p.r) {
                // density is the chance that a point inside the pocket takes its state. A failed
                // roll falls through to later pockets, and every containing pocket draws from r.
                if (r.nextFloat() < p.density) return p.state;
            }
        }
        // Dust goes only where the point directly above is empty, so only upward-facing surface
        // gets regolith.
        if (!solid(x, y + 1, z)) return dust;
        return spots.fractal(x / 5.0, y / 5.0, z / 5.0, 2) > 0.32 ? dark : rock;
    }

    /** Строит астероид срезами по X; выше meltY блоки не ставятся, на уровне meltY — реголит. */
    public void build(BlockPos center, double meltY, RandomSource natRandom, BiConsumer<BlockPos, BlockState> out) {
        int maxX = reachX();
        for (int ix = -maxX; ix <= maxX; ix++) {
            slice(center, meltY, ix, natRandom, out);
        }
    }

    /** Полуразмер охвата по X. */
    public int reachX() {
        // 1.4 exceeds sqrt(1.9) ≈ 1.38, so every x that solid() can accept lies in range; rx=5
        // gives 7.
        return (int) Math.ceil(rx * 1.4);
    }

    /** Один срез по X. */
    public void slice(BlockPos center, double meltY, int ix, RandomSource natRandom, BiConsumer<BlockPos, BlockState> out) {
        int maxY = (int) Math.ceil(ry * 1.4);
        int maxZ = (int) Math.ceil(rz * 1.4);
        for (int iz = -maxZ; iz <= maxZ; iz++) {
            for (int y = -maxY; y <= maxY; y++) {
                // With meltY = Double.MAX_VALUE nothing is skipped, and (int) meltY becomes
                // Integer.MAX_VALUE, so no layer is forced to dust. A meltY of 3.7 truncates to 3,
                // so layer 3 becomes dust.
                if (y > meltY) continue;
                if (!solid(ix, y, iz)) continue;
                BlockState st = (y == (int) meltY)
                        ? dust
                        : state(ix, y, iz, natRandom);
                out.accept(center.offset(ix, y, iz), st);
            }
        }
    }
}
