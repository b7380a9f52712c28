package ru.telmenia.orbit;

import com.mojang.math.Transformation;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3f;

/**
 * Builds the hub station around {@link #CENTER} and its text labels.
 *
 * The built layout version is stored in OrbitData.hubVersion; the station is rebuilt
 * when the stored version is older than {@link #VERSION}.
 *
 * Blocks are looked up by ID, with a vanilla fallback.
 */
public final class HubBuilder {
    private HubBuilder() {
    }

    /** Bump when the layout changes — the station then rebuilds itself. */
    public static final int VERSION = 2;

    /** Center of the deck; the build is laid out relative to it. */
    public static final BlockPos CENTER = new BlockPos(0, 100, 0);

    /** Station radius. */
    private static final int R = 22;

    public static double spawnX() {
        // Block centre. Spawn is at (0.5, 101, 9.5), standing on the deck just south of the path
        // ends at z 8.
        return 0.5;
    }

    public static double spawnY() {
        return CENTER.getY() + 1;
    }

    public static double spawnZ() {
        return 9.5;
    }

    private static final String TAG = "fmorbit_hub";

    /** Build only if forced or the stored version is older. */
    public static void ensure(ServerLevel level, OrbitData data, boolean rebuild) {
        // With rebuild set, the station is built even when the stored version is current.
        if (!rebuild && data.hubVersion >= VERSION) {
            return;
        }
        long t = System.currentTimeMillis();
        // Generate the chunks around the hub before building.
        for (int cx = -4; cx <= 4; cx++) {
            // Chunks -4..4 cover blocks -64..79, which holds the whole build out to the gallery
            // ends at x ±37.
            for (int cz = -4; cz <= 4; cz++) {
                level.getChunk(cx, cz);
            }
        }
        build(new Build(level, CENTER));
        labels(level);
        // Written only after build and labels both finish, so a throw leaves the old version and
        // the next call builds again.
        data.hubVersion = VERSION;
        data.setDirty();
        FmOrbit.LOG.info("fmorbit: hub built in {} ms", System.currentTimeMillis() - t);
    }

    private static void build(Build b) {
        BlockState hull = Blk.ub("station_wall", Blocks.QUARTZ_BLOCK);
        BlockState floor = Blk.ub("station_floor", Blocks.SMOOTH_STONE);
        BlockState glass = Blk.ub("station_window", Blocks.GLASS);
        BlockState qGlass = Blk.of("ae2:quartz_glass", Blocks.GLASS);
        BlockState trim = Blk.ub("station_trim", Blocks.POLISHED_DEEPSLATE);
        BlockState light = Blk.ub("station_lamp", Blocks.SEA_LANTERN);
        BlockState deck = Blk.ub("deck_floor", Blocks.IRON_BLOCK);
        BlockState air = Blocks.AIR.defaultBlockState();
        // Cyan on the solo side, orange on the crew side.
        BlockState blue = Blocks.CYAN_CONCRETE.defaultBlockState();
        BlockState orange = Blocks.ORANGE_CONCRETE.defaultBlockState();

        // Clear the build box.
        for (int dy = -14; dy <= 24; dy++) {
            b.fill(-24, dy, -24, 24, dy, 24, air);
        }

        // Underside: discs narrowing downward, the upper ones trimmed.
        double[] col = {23, 22, 20, 17, 13, 9, 6, 4, 3, 2};
        // Ten discs from y -1 down to -10. The top six, radius 23 down to 9, get a 1.2-wide trim
        // edge.
        for (int i = 0; i < col.length; i++) {
            int y = -1 - i;
            b.disc(y, col[i], hull);
            if (i < 6) {
                b.ring(y, col[i] - 1.2, col[i], trim);
            }
        }
        // A lightning rod hanging below the underside.
        b.fill(0, -12, 0, 0, -16, 0, Blocks.LIGHTNING_ROD.defaultBlockState());

        // Main deck with trim rings.
        b.disc(0, 22.4, floor);
        b.ring(0, 21.2, 22.4, trim);
        b.ring(0, 14.4, 15.4, trim);
        // Inner ring with an iron floor.
        b.ring(0, 6.4, 7.4, trim);
        b.disc(0, 6.4, deck);
        // Lamps set into the deck.
        for (int a = 0; a < 360; a += 15) {
            // 24 lamps at radius 18 every 15°, plus 12 at radius 11 every 30°.
            double r = Math.toRadians(a);
            b.set((int) Math.round(Math.cos(r) * 18), 0, (int) Math.round(Math.sin(r) * 18), light);
            if (a % 30 == 0) {
                b.set((int) Math.round(Math.cos(r) * 11), 0, (int) Math.round(Math.sin(r) * 11), light);
            }
        }

        // Outer wall: hull at the bottom and top, windows between.
        for (int y = 1; y <= 5; y++) {
            // Hull at y 1 and 5, plain glass at y 2, quartz glass at y 3–4.
            b.ring(y, 21.3, 22.4, (y == 1 || y == 5) ? hull : y == 2 ? glass : qGlass);
        }
        // Trim pillars around the wall.
        for (int a = 0; a < 360; a += 30) {
            // Twelve pillars at 15°, 45°, … are written after the wall, so each replaces a window
            // column.
            double r = Math.toRadians(a + 15);
            int px = (int) Math.round(Math.cos(r) * 21.6);
            int pz = (int) Math.round(Math.sin(r) * 21.6);
            b.fill(px, 1, pz, px, 5, pz, trim);
        }

        // Dome: an ellipsoid shell on top of the wall.
        for (int dx = -23; dx <= 23; dx++) {
            // axis is the normalised ellipsoid radius, with semi-axes 22.2 across and 12.5 up.
            // Only the shell between 0.916 and 1.0 is placed. At the centre y 12 gives 0.96, so
            // the peak is block y 17. y 13 gives more than 1, so it is skipped.
            for (int dz = -23; dz <= 23; dz++) {
                for (int y = 0; y <= 13; y++) {
                    double axis = Math.sqrt((dx * dx + dz * dz) / (22.2 * 22.2) + y * y / (12.5 * 12.5));
                    if (axis > 1.0 || axis < 0.916) {
                        continue;
                    }
                    // Trim ribs every 30 degrees and at the top, quartz glass elsewhere.
                    double off = Math.abs((Math.toDegrees(Math.atan2(dz, dx)) + 15 + 360) % 30 - 15);
                    // off is the angle in degrees to the nearest multiple of 30. For example, 40°
                    // gives 415 % 30 - 15 = 10. Ribs lie where off is near 15, i.e. at 15°, 45°,
                    // …, in line with the pillars. (15 - off) * dist < 26 keeps each rib about
                    // half a block of arc wide at any radius; at dist 20 that is within 1.3°.
                    boolean rib = Math.sqrt(dx * dx + dz * dz) < 3
                            || (15.0 - off) * Math.sqrt(dx * dx + dz * dz) < 26 && Math.sqrt(dx * dx + dz * dz) > 2;
                    b.set(dx, 5 + y, dz, rib ? trim : qGlass);
                }
            }
        }
        // Inner ring at the top of the wall.
        b.ring(5, 20.4, 21.4, light.is(Blocks.SEA_LANTERN) ? hull : trim);

        // Centre: beacon with four end rods on a lit base.
        b.disc(1, 2.3, trim);
        // Written after the trim disc, so the lamps replace its middle.
        b.disc(1, 1.3, light);
        // The beacon at y 2 sits on the lit base at y 1.
        b.set(0, 2, 0, Blocks.BEACON.defaultBlockState());
        for (int[] d : new int[][] {{2, 0}, {-2, 0}, {0, 2}, {0, -2}}) {
            b.set(d[0], 2, d[1], Blocks.END_ROD.defaultBlockState());
        }

        // Two-block-wide coloured paths on the deck towards the corner booths.
        for (int d = 0; d <= 12; d++) {
            // d / 2 steps each path out by one block every two rows. At d 12 the paths reach x
            // ∓10/∓11 at z -6, in line with the booth centres at x ±10.
            for (int s = 0; s < 2; s++) {
                b.set(-4 - d / 2 - s, 0, 6 - d, blue);
                b.set(4 + d / 2 + s, 0, 6 - d, orange);
            }
        }
        // Path ends near the spawn.
        b.fill(-4, 0, 8, -1, 0, 8, blue);
        b.fill(1, 0, 8, 4, 0, 8, orange);
        b.fill(-5, 0, 7, -4, 0, 8, blue);
        b.fill(4, 0, 7, 5, 0, 8, orange);

        // Booths at the two corners.
        corner(b, -10, -11, blue, Blocks.CYAN_STAINED_GLASS.defaultBlockState(), trim, light, hull);
        corner(b, 10, -11, orange, Blocks.ORANGE_STAINED_GLASS.defaultBlockState(), trim, light, hull);

        // Planters.
        for (int[] p : new int[][] {{-15, 6}, {15, 6}, {-13, 10}, {13, 10}}) {
            // 3×3 trim ring. The moss is written after it and replaces the centre.
            b.fill(p[0] - 1, 1, p[1] - 1, p[0] + 1, 1, p[1] + 1, trim);
            b.set(p[0], 1, p[1], Blocks.MOSS_BLOCK.defaultBlockState());
            b.set(p[0], 2, p[1], Blocks.FLOWERING_AZALEA.defaultBlockState());
        }

        // Side galleries along ±X.
        for (int sx : new int[] {-1, 1}) {
            // Galleries run x 23..36 on each side, just past the wall ring's outer radius of 22.4.
            // Every fourth slice gets trim instead of glass.
            for (int dx = 23; dx <= 36; dx++) {
                b.fill(dx * sx, 0, -2, dx * sx, 0, 2, hull);
                b.fill(dx * sx, 4, -2, dx * sx, 4, 2, hull);
                b.fill(dx * sx, 1, -2, dx * sx, 3, -2, dx % 4 == 0 ? trim : glass);
                b.fill(dx * sx, 1, 2, dx * sx, 3, 2, dx % 4 == 0 ? trim : glass);
            }
            // End wall and trim.
            b.fill(36 * sx, 0, -2, 36 * sx, 4, 2, hull);
            b.fill(37 * sx, 1, -1, 37 * sx, 3, 1, trim);
            // Glazed terracotta pattern outside the wall on both sides of the gallery.
            BlockState glisten = Blocks.BLUE_GLAZED_TERRACOTTA.defaultBlockState();
            for (int dz = 5; dz <= 16; dz++) {
                for (int dx = 17; dx <= 34; dx++) {
                    // 676 = 26², so only blocks at least 26 from the centre are covered, clear of
                    // the station wall. dx is taken before the sign, so the pattern mirrors on
                    // both sides.
                    if (dx * dx + dz * dz >= 676) {
                        for (int sz : new int[] {-1, 1}) {
                            b.set(dx * sx, 2, sz * dz,
                                    dx % 6 == 5 || dz % 4 == 0 ? trim : glisten);
                        }
                    }
                }
            }
        }
    }

    /** Corner booth. */
    private static void corner(Build b, int cx, int cz, BlockState floor, BlockState glass,
                               BlockState trim, BlockState light, BlockState hull) {
        // Floor spans cz-2..cz+2. The back wall is at cz-3, with a glass panel written over its
        // middle and trim posts at x cx±3.
        b.fill(cx - 3, 0, cz - 2, cx + 3, 0, cz + 2, floor);
        b.fill(cx - 2, 0, cz - 1, cx + 2, 0, cz + 1, light);
        b.fill(cx - 3, 1, cz - 3, cx + 3, 5, cz - 3, hull);
        b.fill(cx - 2, 1, cz - 3, cx + 2, 4, cz - 3, glass);
        b.fill(cx - 3, 1, cz - 3, cx - 3, 5, cz - 2, trim);
        b.fill(cx + 3, 1, cz - 3, cx + 3, 5, cz - 2, trim);
        b.fill(cx - 3, 5, cz - 3, cx + 3, 5, cz - 2, trim);
        // Power terminals facing south.
        for (int x = cx - 2; x <= cx + 2; x += 2) {
            // Three terminals at cx-2, cx and cx+2, in front of the back wall and facing +Z,
            // toward the deck centre.
            b.set(x, 1, cz - 2, FmOrbit.TERMINAL.get().defaultBlockState().setValue(OrbitBlock.FACING, Direction.SOUTH));
        }
    }

    /** Text labels over the hub. */
    private static void labels(ServerLevel level) {
        // Remove old labels so a rebuild doesn't stack new ones on top of them.
        for (Display.TextDisplay old : level.getEntitiesOfClass(Display.TextDisplay.class,
                new AABB(CENTER).inflate(60), e -> e.getTags().contains(TAG))) {
            // Only entities in loaded chunks are found. ensure() loads the chunks around the hub
            // before calling this.
            old.discard();
        }

        text(level, 0.5, 106.6, 0.5, 2.6f,
                Component.literal("ОРБИТАЛЬНЫЙ ХАБ").withStyle(ChatFormatting.BOLD, ChatFormatting.WHITE), "center");
        // Labels use "center" so they always face the viewer. Booth labels use "fixed" and keep
        // their rotation.
        text(level, 0.5, 105.4, 0.5, 1.4f,
                Component.literal("Выбери, как начать").withStyle(ChatFormatting.GRAY), "center");

        // Labels over the two corner booths.
        double bz = -12.6;
        // x -9.5 and 10.5 are the centres of blocks -10 and 10, the booth centres.
        text(level, -9.5, 107.0, bz, 2.4f,
                Component.literal("СВОЙ АСТЕРОИД").withStyle(ChatFormatting.BOLD, ChatFormatting.AQUA), "fixed");
        text(level, -9.5, 106.2, bz, 1.4f,
                Component.literal("Играешь сам, к тебе могут присоединиться").withStyle(ChatFormatting.WHITE), "fixed");
        text(level, 10.5, 107.0, bz, 2.4f,
                Component.literal("ВСТУПИТЬ В ЭКИПАЖ").withStyle(ChatFormatting.BOLD, ChatFormatting.GOLD), "fixed");
        text(level, 10.5, 106.2, bz, 1.4f,
                Component.literal("Общий астероид с другими игроками").withStyle(ChatFormatting.WHITE), "fixed");
    }

    private static void text(ServerLevel level, double x, double y, double z, float scale, Component text, String billboard) {
        Display.TextDisplay d = EntityType.TEXT_DISPLAY.create(level);
        // No display can be created, so the label is silently skipped.
        if (d == null) {
            return;
        }
        // Configure the display by saving its tag, editing it and loading it back.
        CompoundTag tag = new CompoundTag();
        // Saving first keeps the entity's other fields, so load() changes only the keys set below.
        // If the transformation fails to encode, that key is not written and the default scale
        // stays.
        d.saveWithoutId(tag);
        tag.putString("text", Component.Serializer.toJson(text, level.registryAccess()));
        tag.putString("billboard", billboard);
        // ARGB 0 gives a fully transparent background.
        tag.putInt("background", 0);
        tag.putInt("line_width", 600);
        tag.putBoolean("shadow", true);
        // Scale is part of the transformation.
        Transformation.EXTENDED_CODEC.encodeStart(NbtOps.INSTANCE,
                new Transformation(new Vector3f(), null, new Vector3f(scale, scale, scale), null))
                .result().ifPresent(t -> tag.put("transformation", t));
        CompoundTag light = new CompoundTag();
        // Full light, so the labels read the same in any lighting.
        light.putInt("sky", 15);
        light.putInt("block", 15);
        tag.put("brightness", light);

        // The loaded tag holds the saved position, so setPos must come after load.
        d.load(tag);
        d.setPos(x, y, z);
        // The tag lets labels() find and remove this display on a rebuild.
        d.addTag(TAG);
        level.addFreshEntity(d);
    }

    public static ChunkPos chunk() {
        return new ChunkPos(CENTER);
    }
}
