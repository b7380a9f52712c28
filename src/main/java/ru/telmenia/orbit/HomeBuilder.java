/*
 * Turns a home record into an ordered list of world-editing tasks that carve a seeded asteroid
 * under the home center and then decorate its surface with a geode, craters, boulders, a crash
 * furrow, ore outcrops and stocked barrels. plan seeds two random streams from the world seed and
 * home index, registers ore and rock pockets on an Asteroid, and queues one task per slice
 * followed by three decoration tasks. The decoration passes probe placed terrain for air, so they
 * only work after every slice task has run. The tasks must run in list order, because the shared
 * random streams make placement depend on call order. Decoration coordinates are offsets from a
 * Build's origin at the home center, with y 0 treated as the ground layer and y 1 as the first
 * layer above it.
 */
package ru.telmenia.orbit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Builds a home asteroid as a work plan: {@link #plan} returns tasks that place it step by step.
 */
public final class HomeBuilder {
    /**
     * Radii along x, y and z, passed straight to the Asteroid constructor.
     */
    static final double RX = 66;   // overland asteroid dimensions
    static final double RY = 44;
    static final double RZ = 60;
    /**
     * How far below the home center the asteroid origin sits; the same value is handed to every
     * slice call.
     */
    static final int DEPTH = 30;
    /**
     * Z offset of the ship pad from the center; the lane, furrow and scorched bowl are measured
     * from it, and plan records the pad one block up at this offset.
     */
    static final int PAD_Z = 4;
    /**
     * Last z row of the furrow; crashZone and the crater exclusion reach past it so nothing lands
     * on the furrow's tail.
     */
    static final int FURROW_END = 46;

    private HomeBuilder() {
    }

    /**
     * Places no blocks itself: the returned Runnables do all block work, while home.spawn and
     * home.pad are set before any of them runs.
     */
    public static java.util.List<Runnable> plan(ServerLevel level, OrbitData.Home home) {
        BlockPos c = home.center();
        // Deterministic per world and home: world seed 0 and home index 2 give 0 + 15838 + 17 =
        // 15855, so rebuilding the same home yields the same rock and decoration.
        long seed = level.getSeed() * 31 + home.index * 7919L + 17;
        RandomSource rand = RandomSource.create(seed);
        Asteroid asteroid = new Asteroid(seed, RX, RY, RZ, false);
        // Every pockets call receives the same rand that each slice task later uses, so adding,
        // removing or reordering a line shifts all later draws and changes the whole layout.
        asteroid.pockets(rand, Blk.ore("iron", Blocks.IRON_ORE), 60, 1.6, 3.4, 0.75f, 0.15, 0.85)
                .pockets(rand, Blk.ore("copper", Blocks.COPPER_ORE), 55, 1.6, 3.2, 0.75f, 0.15, 0.85)
                .pockets(rand, Blk.ore("tin", Blocks.IRON_ORE), 45, 1.5, 3.0, 0.75f, 0.15, 0.85)
                .pockets(rand, Blk.ore("coal", Blocks.COAL_ORE), 45, 1.8, 3.6, 0.85f, 0.15, 0.90)
                .pockets(rand, Blk.ore("redstone", Blocks.REDSTONE_ORE), 30, 1.4, 2.6, 0.7f, 0.15, 0.75)
                .pockets(rand, Blk.ore("gold", Blocks.GOLD_ORE), 20, 1.3, 2.3, 0.7f, 0.10, 0.65)
                .pockets(rand, Blk.ore("lead", Blocks.IRON_ORE), 20, 1.3, 2.4, 0.75f, 0.15, 0.75)
                .pockets(rand, Blk.ore("nickel", Blocks.IRON_ORE), 20, 1.3, 2.4, 0.75f, 0.10, 0.65)
                .pockets(rand, Blk.ore("silver", Blocks.GOLD_ORE), 15, 1.2, 2.0, 0.7f, 0.10, 0.65)
                .pockets(rand, Blk.ore("lapis", Blocks.LAPIS_ORE), 15, 1.2, 2.1, 0.7f, 0.15, 0.75)
                .pockets(rand, Blk.ore("nether_quartz", Blocks.NETHER_QUARTZ_ORE), 20, 1.3, 2.4, 0.75f, 0.15, 0.75)
                .pockets(rand, Blk.ore("diamond", Blocks.DIAMOND_ORE), 8, 1.0, 1.6, 0.6f, 0.00, 0.45)
                .pockets(rand, Blocks.STONE.defaultBlockState(), 25, 2.5, 4.5, 1.0f, 0.15, 0.85)
                .pockets(rand, Blocks.CLAY.defaultBlockState(), 18, 2.0, 3.4, 1.0f, 0.25, 0.85)
                .pockets(rand, Blocks.SANDSTONE.defaultBlockState(), 18, 2.2, 3.8, 1.0f, 0.25, 0.85)
                .pockets(rand, Blocks.PACKED_ICE.defaultBlockState(), 18, 2.0, 3.6, 1.0f, 0.25, 0.90)
                .pockets(rand, Blocks.DIRT.defaultBlockState(), 14, 2.0, 3.4, 1.0f, 0.25, 0.85)
                .pockets(rand, Blocks.AMETHYST_BLOCK.defaultBlockState(), 5, 1.6, 2.4, 0.85f, 0.15, 0.65)
                .pockets(rand, FmOrbit.FUEL_ICE.get().defaultBlockState(), 30, 1.6, 3.0, 0.8f, 0.25, 0.90);

        BlockPos o = c.below(DEPTH);
        java.util.List<Runnable> tasks = new java.util.ArrayList<>();
        // One task per slice index from -reachX to reachX inclusive; slice is copied into a final
        // local so the lambda can capture it.
        for (int z = -asteroid.reachX(); z <= asteroid.reachX(); z++) {
            final int slice = z;
            tasks.add(() -> asteroid.slice(o, DEPTH, slice, rand, (p, state) -> level.setBlock(p, state, 50)));
        }
        // Decoration draws from its own stream seeded at seed + 5, so its results do not depend on
        // how many values the slices consumed; the three decoration tasks share it in order.
        RandomSource decor = RandomSource.create(seed + 5);
        // craters and boulders call onTop, which reads placed terrain, so this task must come
        // after all slice tasks.
        tasks.add(() -> {
            Build b = new Build(level, c);
            geode(b, -22, -16, 14, decor);
            craters(b, decor);
            boulders(b, decor);
        });
        // The furrow is cut after craters and boulders, which both avoid crashZone, and before
        // debris, which looks for solid ground beside the furrow.
        tasks.add(() -> crash(new Build(level, c), decor));
        // Barrels are placed inside crates before they are filled there, so the fill finds their
        // block entities.
        tasks.add(() -> {
            Build b = new Build(level, c);
            outcrops(b, decor);
            Wrecks.place(level, c.offset(0, 1, PAD_Z), true);
            debris(b, decor);
            crates(b);
        });
        // Spawn is three blocks east and one south of the center, one block above the ground
        // layer.
        home.spawn = c.offset(3, 1, 1);
        home.pad = c.offset(0, 1, PAD_Z); // the ship's pad (layout shared with Wrecks)
        return tasks;
    }

    // --- surface relief ------------------------------------------------------------------

    private static void geode(Build b, int ax, int ay, int az, RandomSource rand) {
        // Scans a cube of radius 4 but keeps only cells within 4.2 of the center, giving a hollow
        // sphere; here its center is buried 16 blocks below the ground layer.
        for (int dx = -4; dx <= 4; dx++) for (int dy = -4; dy <= 4; dy++) for (int dz = -4; dz <= 4; dz++) {
            double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (d > 4.2) continue;
            // Shell by distance: beyond 3.3 basalt, from 2.3 to 3.3 amethyst with 30 percent
            // budding, inside air; for example (3, 2, 0) has d about 3.61 and becomes basalt.
            BlockState s = d > 3.3 ? Blocks.SMOOTH_BASALT.defaultBlockState()
                    : d > 2.3 ? (rand.nextFloat() < 0.3f ? Blocks.BUDDING_AMETHYST : Blocks.AMETHYST_BLOCK).defaultBlockState()
                    : Blocks.AIR.defaultBlockState();
            b.set(ax + dx, ay + dy, az + dz, s);
        }
    }

    /**
     * Samples a 3 by 3 grid at offsets -r, 0 and r on the ground layer and fails if any sample is
     * air, so a feature of radius r is only placed where its edges and corners rest on rock.
     */
    private static boolean onTop(Build b, int x, int z, int r) {
        // Math.max keeps the step positive, so r = 0 tests the single center cell instead of
        // looping forever.
        for (int dx = -r; dx <= r; dx += Math.max(1, r)) for (int dz = -r; dz <= r; dz += Math.max(1, r)) {
            if (b.level.getBlockState(b.o.offset(x + dx, 0, z + dz)).isAir()) return false;
        }
        return true;
    }

    /**
     * Rectangle covering the pad and furrow: within 16 blocks of x 0, from z -12 to four rows past
     * FURROW_END.
     */
    private static boolean crashZone(int x, int z) {
        return Math.abs(x) <= 16 && z >= -12 && z <= FURROW_END + 4;
    }

    /**
     * Tries up to 80 random centers to place at most 7 craters of radius 3 to 7, each bowl floored
     * with regolith and ringed by loose ejecta.
     */
    private static void craters(Build b, RandomSource rand) {
        BlockState dust = Blk.ub("asteroid_regolith", Blocks.GRAVEL);
        BlockState air = Blocks.AIR.defaultBlockState();
        int placed = 0;
        for (int tries = 0; placed < 7 && tries < 80; tries++) {
            int r = 3 + rand.nextInt(5);
            int cx = rand.nextInt(90) - 45;
            int cz = rand.nextInt(84) - 42;
            if (crashZone(cx, cz)) continue;
            // Widens the crash rectangle by the crater radius so no bowl reaches into it even when
            // the center lies outside.
            if (Math.abs(cx) <= 16 + r && cz >= -12 - r && cz <= FURROW_END + r) continue;
            // Checks r + 2 so the whole footprint, ejecta ring included, sits on solid ground.
            if (!onTop(b, cx, cz, r + 2)) continue;
            placed++;
            for (int dx = -r - 2; dx <= r + 2; dx++) for (int dz = -r - 2; dz <= r + 2; dz++) {
                double d = Math.sqrt(dx * dx + dz * dz);
                if (d <= r) {
                    // Parabolic profile: for r = 5 the center gets round(2.25) = 2, d = 4 gets
                    // round(0.81) = 1, and the rim at d = r gets 0, so there only the floor block
                    // replaces the surface.
                    int depth = (int) Math.round((1 - (d / r) * (d / r)) * r * 0.45);
                    // Clears y 0 down to 1 - depth; the next line lays dust at -depth as the
                    // floor.
                    for (int y = 0; y > -depth; y--) b.set(cx + dx, y, cz + dz, air);
                    b.set(cx + dx, -depth, cz + dz, dust);
                } else if (d <= r + 1.6 && rand.nextFloat() < 0.7f) {
                    b.set(cx + dx, 1, cz + dz, dust); // ejecta ring
                }
            }
        }
    }

    /**
     * Up to 14 boulders in 120 tries, each a noisy flattened dome of one rock type standing on the
     * ground layer.
     */
    private static void boulders(Build b, RandomSource rand) {
        BlockState[] kinds = {
                Blk.ub("chondrite", Blocks.STONE),
                Blk.ub("carbonaceous_chondrite", Blocks.DEEPSLATE),
                Blk.ub("nickel_iron", Blocks.RAW_IRON_BLOCK),
        };
        int placed = 0;
        for (int tries = 0; placed < 14 && tries < 120; tries++) {
            int bx = rand.nextInt(90) - 45;
            int bz = rand.nextInt(84) - 42;
            if (crashZone(bx, bz) || !onTop(b, bx, bz, 3)) continue;
            placed++;
            // One rock type per boulder; nickel-iron is rare.
            BlockState kind = kinds[rand.nextFloat() < 0.12f ? 2 : rand.nextInt(2)];
            // Radius from 1.2 to 2.7; ir rounds it up to bound the loops.
            double r = 1.2 + rand.nextDouble() * 1.5;
            int ir = (int) Math.ceil(r);
            for (int dx = -ir; dx <= ir; dx++) for (int dz = -ir; dz <= ir; dz++) for (int dy = 0; dy <= ir; dy++) {
                // Height is weighted by 1.6 to squash the dome and noise up to 0.8 roughens its
                // edge; with r = 2 the cell (1, 1, 0) scores at most 3.4, below 4, so it is always
                // filled.
                double d = dx * dx + dz * dz + dy * dy * 1.6 + rand.nextDouble() * 0.8;
                if (d <= r * r) b.set(bx + dx, 1 + dy, bz + dz, kind);
            }
        }
    }

    /**
     * Sideways wander of the furrow center, from -2 to 2; at z = PAD_Z it is 0, and at z = 9
     * sin(5/13) times 2.2 is about 0.83, which rounds to 1.
     */
    private static int lane(int z) {
        return (int) Math.round(Math.sin((z - PAD_Z) / 13.0) * 2.2);
    }

    private static void crash(Build b, RandomSource rand) {
        BlockState dust = Blk.ub("asteroid_regolith", Blocks.GRAVEL);
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState[] rubble = {
                Blocks.SMOOTH_BASALT.defaultBlockState(),
                Blocks.BLACKSTONE.defaultBlockState(),
                Blocks.BASALT.defaultBlockState(),
                dust,
        };
        // Furrow running away from the pad: widest and deepest near the nose,
        // wandering sideways along the lane.
        for (int z = 8; z <= FURROW_END; z++) {
            double u = (z - PAD_Z - 4) / 38.0;           // 0 at the nose -> 1 at the far end
            // Through u the furrow is five blocks wide up to z 25 and three after, two deep up to
            // z 19 and one after.
            int halfW = u < 0.45 ? 2 : 1;
            int depth = u < 0.3 ? 2 : 1;
            int cx = lane(z);
            // Gaps appear only from z 43 on; the short-circuit means rand is drawn here only in
            // those rows.
            if (u > 0.9 && rand.nextFloat() < 0.5f) continue; // ragged tail
            for (int dx = -halfW; dx <= halfW; dx++) {
                // On the wide section the outermost columns are one block shallower, sloping the
                // edge; on the narrow section every column keeps full depth.
                int rim = Math.abs(dx) == halfW && halfW > 1 ? depth - 1 : depth;
                for (int y = 0; y > -rim; y--) b.set(cx + dx, y, z, air);
                // Floor is rubble with probability 0.75 - u/2, falling from 0.75 to 0.25; the
                // index bound 3 picks only the stone kinds, never the dust entry.
                b.set(cx + dx, -rim, z, rand.nextFloat() < (0.75 - u * 0.5) ? rubble[rand.nextInt(3)] : dust);
            }
            for (int side : new int[]{-1, 1}) {   // a low lip of debris along the rim
                if (rand.nextFloat() < (0.8f - u * 0.4f)) {
                    b.set(cx + side * (halfW + 1), 1, z, dust);
                    if (u < 0.25 && rand.nextFloat() < 0.4f) b.set(cx + side * (halfW + 2), 1, z, dust);
                }
            }
        }
        // Scorched bowl at the nose where it hit.
        for (int dx = -5; dx <= 5; dx++) for (int dz = -4; dz <= 6; dz++) {
            // Ellipse centered one row past the pad, eleven blocks across in x, each cell taken at
            // 70 percent.
            if (dx * dx + (dz - 1) * (dz - 1) * 0.8 <= 26 && rand.nextFloat() < 0.7f) {
                // Only solid ground cells are recolored, so the bowl never fills craters, the
                // furrow or empty space past the asteroid edge.
                if (!b.level.getBlockState(b.o.offset(dx, 0, PAD_Z + dz)).isAir()) {
                    b.set(dx, 0, PAD_Z + dz, rubble[rand.nextInt(rubble.length)]);
                }
            }
        }
        // A mound of regolith pushed up in front of the nose.
        for (int dx = -4; dx <= 4; dx++) for (int dz = -5; dz <= 0; dz++) {
            // Height peaks at 2.6 plus noise at dx 0, dz -1.5 and is capped at 3; for dx 2, dz -1
            // h is about 1.43 plus at most 0.5, so exactly one block stacks.
            double h = 2.6 - Math.abs(dx) * 0.45 - Math.abs(dz + 1.5) * 0.55 + rand.nextDouble() * 0.5;
            for (int y = 1; y <= Math.min(3, (int) h); y++) b.set(dx, y, 1 + dz, dust);
        }
        // Signal campfire on hay sunk into the furrow, with an air gap above for the smoke.
        int lx = lane(9);
        // At z = 9 the furrow is two deep, so the hay replaces the floor block at -2 and the
        // campfire fills the carved cell at -1 in the lane's center column.
        b.set(lx, -2, 9, Blocks.HAY_BLOCK.defaultBlockState());
        b.set(lx, -1, 9, Blocks.CAMPFIRE.defaultBlockState().setValue(net.minecraft.world.level.block.CampfireBlock.SIGNAL_FIRE, true));
        b.set(lx, 0, 9, air);
    }

    /**
     * Scatters up to 16 pieces in 60 tries, three to seven blocks to either side of the lane,
     * between z 10 and 45.
     */
    private static void debris(Build b, RandomSource rand) {
        // Scrap scattered on the ground beside the furrow.
        BlockState[] scrap = {
                Blocks.WHITE_CONCRETE.defaultBlockState(),
                Blocks.LIGHT_GRAY_CONCRETE.defaultBlockState(),
                Blocks.ORANGE_CONCRETE.defaultBlockState(),
                Blocks.IRON_BARS.defaultBlockState(),
                Blocks.LIGHT_GRAY_CONCRETE.defaultBlockState(),
                Blocks.CHAIN.defaultBlockState(),
        };
        int placed = 0;
        for (int tries = 0; placed < 16 && tries < 60; tries++) {
            int z = 10 + rand.nextInt(36);
            int side = rand.nextBoolean() ? 1 : -1;
            int dx = side * (3 + rand.nextInt(5));
            int x = lane(z) + dx;
            // A spot counts only if the cell above ground is air and the ground beneath is solid,
            // so scrap never stacks on boulders or floats over holes.
            if (!b.level.getBlockState(b.o.offset(x, 1, z)).isAir()) continue;
            if (b.level.getBlockState(b.o.offset(x, 0, z)).isAir()) continue;
            placed++;
            b.set(x, 1, z, scrap[rand.nextInt(scrap.length)]);
            // The 30 percent companion piece goes one block further out, uses only the three
            // concrete entries, and its cell is not checked.
            if (rand.nextFloat() < 0.3f) b.set(x + side, 1, z, scrap[rand.nextInt(3)]);
        }
    }

    // --- outcrops near the ship: the first mine -------------------------------------------

    private static void outcrops(Build b, RandomSource rand) {
        // Four small ore outcrops at fixed (dx, dz) offsets around the ship.
        outcrop(b, rand, -10, 0, Blk.ore("iron", Blocks.IRON_ORE));
        outcrop(b, rand, 10, 12, FmOrbit.FUEL_ICE.get().defaultBlockState());
        outcrop(b, rand, -11, 9, Blk.ore("coal", Blocks.COAL_ORE));
        outcrop(b, rand, 9, -4, Blk.ore("copper", Blocks.COPPER_ORE));
    }

    /**
     * Builds a half-buried blob centered on the ground layer at (dx, dz): ore in the core and
     * mixed through the rest, chondrite elsewhere.
     */
    private static void outcrop(Build b, RandomSource rand, int dx, int dz, BlockState ore) {
        BlockState rock = Blk.ub("chondrite", Blocks.STONE);
        for (int x = -2; x <= 2; x++) for (int y = -2; y <= 2; y++) for (int z = -2; z <= 2; z++) {
            double d = Math.sqrt(x * x + y * y + z * z * 0.8) + rand.nextDouble() * 0.5;
            if (d >= 2.3) continue;
            // Cells nearer than 1.2 are always ore; outer cells are ore 60 percent of the time.
            boolean core = d < 1.2 || rand.nextFloat() < 0.6f;
            // The loop's y is used as a horizontal offset and its z as height, so the 0.8 weight
            // on z stretches the blob vertically.
            b.set(dx + x, z, dz + y, core ? ore : rock);
        }
    }

    // --- the emergency cache: three supply barrels ----------------------------------------

    private static void crates(Build b) {
        // Ship's core beside the pad.
        b.set(5, 1, 0, FmOrbit.CORE.get().defaultBlockState()
                .setValue(OrbitBlock.FACING, net.minecraft.core.Direction.WEST));
        // Three barrels along the furrow, each on a block of regolith.
        int[][] spots = {{-4, 1, 13}, {5, 1, 20}, {-3, 1, 29}};
        net.minecraft.core.Direction[] faces = {
                net.minecraft.core.Direction.EAST,
                net.minecraft.core.Direction.NORTH,
                net.minecraft.core.Direction.WEST,
        };
        // faces is indexed alongside spots, so both arrays must keep the same length and order.
        for (int i = 0; i < spots.length; i++) {
            int x = spots[i][0], y = spots[i][1], z = spots[i][2];
            b.set(x, y - 1, z, Blk.ub("asteroid_regolith", Blocks.GRAVEL)); // a stoop of regolith
            b.set(x, y, z, Blocks.BARREL.defaultBlockState()
                    .setValue(net.minecraft.world.level.block.BarrelBlock.FACING, faces[i]));
        }
        // Tools and utilities, with the log book in the last slot.
        fill(b, spots[0], new Object[][]{
                {Items.IRON_PICKAXE, 1}, {Items.IRON_AXE, 1}, {Items.IRON_SHOVEL, 1},
                {Items.IRON_HOE, 1}, {Items.IRON_SWORD, 1},
                {Items.BUCKET, 2}, {Items.WATER_BUCKET, 1}, {Items.WATER_BUCKET, 1}, {Items.LAVA_BUCKET, 1},
                {Items.TORCH, 48}, {Items.CRAFTING_TABLE, 1}, {Items.FURNACE, 2}, {Items.CHEST, 2},
                {Items.SHEARS, 1}, {Items.FLINT_AND_STEEL, 1},
        }, book());
        fill(b, spots[1], new Object[][]{
                {Items.BREAD, 32}, {Items.COOKED_BEEF, 16},
                {Items.WHEAT_SEEDS, 16}, {Items.CARROT, 4}, {Items.POTATO, 4},
                {Items.MELON_SEEDS, 2}, {Items.PUMPKIN_SEEDS, 2}, {Items.SWEET_BERRIES, 4},
                {Items.SUGAR_CANE, 2}, {Items.BAMBOO, 4}, {Items.CACTUS, 2},
                {Items.BROWN_MUSHROOM, 2}, {Items.RED_MUSHROOM, 2}, {Items.BONE_MEAL, 32},
                {Items.OAK_SAPLING, 4}, {Items.SPRUCE_SAPLING, 4}, {Items.BIRCH_SAPLING, 2},
                {"gtceu:rubber_sapling", 4},
                {Items.DIRT, 64},
        }, null);
        fill(b, spots[2], new Object[][]{
                {Items.OAK_LOG, 32}, {Items.STRING, 8}, {Items.LEATHER, 8}, {Items.FLINT, 8},
                {Items.SAND, 32}, {Items.CLAY_BALL, 32},
                {Items.COPPER_INGOT, 16}, {Items.AMETHYST_SHARD, 16}, {Items.SLIME_BALL, 4},
                {Items.SCAFFOLDING, 32}, {Items.GLASS, 16},
        }, null);
    }

    /**
     * Resolves the barrel position against the origin; if that cell holds no barrel entity it
     * returns without changing anything.
     */
    private static void fill(Build b, int[] pos, Object[][] items, ItemStack lead) {
        BlockPos p = b.o.offset(pos[0], pos[1], pos[2]);
        if (!(b.level.getBlockEntity(p) instanceof net.minecraft.world.level.block.entity.BarrelBlockEntity barrel)) return;
        // The optional lead item takes slot 26, the last of a barrel's 27 slots, while put fills
        // from slot 0 upward.
        if (lead != null) barrel.setItem(26, lead);
        put(barrel, items);
        // Marks the block entity dirty so the filled inventory is saved.
        barrel.setChanged();
    }

    /**
     * Each entry pairs an Item or an item id string with a count.
     */
    private static void put(net.minecraft.world.level.block.entity.BarrelBlockEntity barrel, Object[][] items) {
        int slot = 0;
        for (Object[] e : items) {
            // String ids go through Blk.item; a null or air result is skipped without using up a
            // slot.
            net.minecraft.world.item.Item item = e[0] instanceof net.minecraft.world.item.Item i ? i : Blk.item((String) e[0]);
            if (item == null || item == Items.AIR || slot >= 27) continue;
            barrel.setItem(slot++, new ItemStack(item, (int) e[1]));
        }
    }

    /**
     * Builds the written log book placed in the first barrel, one formatted page per string.
     */
    private static ItemStack book() {
        ItemStack stack = new ItemStack(Items.WRITTEN_BOOK);
        String[] pages = {
                "Крушение\n\nЗвездолёт не дотянул и пропахал астероид. Корпус пробит в восьми местах, баки пусты. Из трюма выпали три ящика: инструменты, еда, материалы.\n\nПод ногами порода: железо, медь, олово, уголь, золото, лёд.",
                "Ремонт\n\n1. Добудь железную руду (выход рядом с кораблём) и переплавь в печи.\n2. Три слитка в ряд на верстаке: четыре обшивочных листа. Нужно восемь.\n3. Нажми листом на корпус.",
                "Топливо\n\n4. Найди топливный лёд: голубой камень с рыжими огнями.\n5. Переплавь сырое топливо в печи.\n6. Залей четыре порции в звездолёт.\n\nПочиненный звездолёт встаёт на ноги.",
                "Полёт\n\nПКМ по кораблю: в каюту. Shift+ПКМ: трюм. Топливо: канистрой или порцией по кораблю.\n\nW вперёд, пробел вверх, Shift вниз (на земле: выйти), Ctrl форсаж. Выше неба открытый космос.",
                "Экипаж\n\nБортовой терминал (блок с экраном у корабля) открывает экипаж: заявки, приглашения, открытый набор. То же самое: команда /orbit.\n\nВ хаб и обратно домой можно попасть оттуда же.",
                "Пояс\n\nВокруг летают малые астероиды. Сорвёшься в пустоту: трос вернёт, но будет больно.\n\nДом в космосе: шар «Пояс: твой астероид» рядом с Землёй. Тир звездолёта решает, в какие миры пустит корпус.",
        };
        java.util.List<net.minecraft.server.network.Filterable<net.minecraft.network.chat.Component>> formatted =
                new java.util.ArrayList<>();
        // Each page must contain a newline, since indexOf returns -1 otherwise and substring
        // throws.
        for (String p : pages) {
            // First line is the bold page title.
            int nl = p.indexOf('\n');
            // The appended remainder, starting with the newline, turns bold off explicitly because
            // an appended component inherits its parent's style.
            formatted.add(net.minecraft.server.network.Filterable.passThrough(
                    net.minecraft.network.chat.Component.literal(p.substring(0, nl))
                            .withStyle(net.minecraft.ChatFormatting.BOLD)
                            .append(net.minecraft.network.chat.Component.literal(p.substring(nl))
                                    .withStyle(st -> st.withBold(false)))));
        }
        // Generation 0 marks an original copy, and the final true flags the pages as already
        // resolved since they are plain literals.
        stack.set(net.minecraft.core.component.DataComponents.WRITTEN_BOOK_CONTENT,
                new net.minecraft.world.item.component.WrittenBookContent(
                        net.minecraft.server.network.Filterable.passThrough("Бортовой журнал"),
                        "Starwright", 0, formatted, true));
        return stack;
    }
}
