/*
 * A world-generation feature that places one asteroid at the context origin, unless the origin
 * lies in the clear zone around the nearest grid node. It draws a size and per-axis stretches,
 * then rolls a tier from 0 to 99 that selects the base rock and a pocket profile. It chains the
 * pocket sets onto an Asteroid and builds it with no melt cutoff, writing each block through the
 * level. All randomness comes from the context's random source, so the order of draws fixes the
 * result for a given seed.
 */
package ru.telmenia.orbit;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Фича одного астероида со случайным профилем руд; вблизи центров клеток не ставится.
 */
public class AsteroidFeature extends Feature<NoneFeatureConfiguration> {

    public AsteroidFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        BlockPos here = ctx.origin();
        // ближе 150 блоков к центру клетки астероидов нет
        if (Cells.toNearestCenter(here.getX(), here.getZ()) < Cells.CLEAR) {
            // Returning false tells world generation that nothing was placed.
            return false;
        }
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();

        // радиус 3.5..10.5, мелкие чаще
        double radius = 3.5 + Math.pow(rng.nextDouble(), 1.6) * 7.0;
        // x and z get 0.85 to 1.15 of the radius but y only 0.7 to 1.0, so asteroids come out
        // flattened vertically.
        double rx = radius * (0.85 + rng.nextDouble() * 0.3);
        double ry = radius * (0.7 + rng.nextDouble() * 0.3);
        double rz = radius * (0.85 + rng.nextDouble() * 0.3);

        // профиль по роллу:
        // 0..37 железо/медь/олово, 38..61 уголь/редстоун/лазурит (углистый), 62..77 никель-железо/никель/золото/серебро/свинец,
        // 78..89 льды, 90..99 песчаник/кварц/аметист/алмаз
        int tier = rng.nextInt(100);
        boolean carbonaceous = tier >= 38 && tier < 62;
        // Every rng draw shifts the ones after it, so reordering these calls or the pocket calls
        // below changes every generated asteroid.
        Asteroid ast = new Asteroid(rng.nextLong(), rx, ry, rz, carbonaceous);

        // Pocket count grows with size: radius 3.5 gives 1, 5.8 gives 2 and 10.5 gives 4.
        int count = Math.max(1, (int) (radius / 2.2));
        // Within each chain, earlier pockets win where spheres overlap, because state() returns
        // the first pocket that matches and passes its roll.
        if (tier < 38) {
            // железный: железо + медь + олово + камень
            ast.pockets(rng, Blk.ore("iron", Blocks.IRON_ORE), count, 1.2, 2.4, 0.75f, 0.10, 0.80)
               .pockets(rng, Blk.ore("copper", Blocks.COPPER_ORE), count, 1.2, 2.2, 0.75f, 0.10, 0.80)
               .pockets(rng, Blk.ore("tin", Blocks.IRON_ORE), count, 1.1, 2.0, 0.75f, 0.10, 0.80)
               .pockets(rng, Blocks.STONE.defaultBlockState(), 1, 1.5, 2.6, 1.0f, 0.10, 0.60);
        } else if (tier < 62) {
            // угольный: уголь + красный/лазурь + глина
            ast.pockets(rng, Blk.ore("coal", Blocks.COAL_ORE), count + 1, 1.4, 2.6, 0.85f, 0.10, 0.80)
               .pockets(rng, Blk.ore("redstone", Blocks.REDSTONE_ORE), count, 1.1, 2.0, 0.70f, 0.10, 0.80)
               .pockets(rng, Blk.ore("lapis", Blocks.LAPIS_ORE), 1, 1.0, 1.7, 0.70f, 0.10, 0.70)
               .pockets(rng, Blocks.CLAY.defaultBlockState(), 1, 1.4, 2.4, 1.0f, 0.20, 0.70);
        } else if (tier < 78) {
            // металлический: никель-железо, никель, золото, серебро, свинец
            ast.pockets(rng, Blk.ub("nickel_iron", Blocks.RAW_IRON_BLOCK), 2, 1.4, 2.4, 0.90f, 0.10, 0.60)
               .pockets(rng, Blk.ore("nickel", Blocks.IRON_ORE), count, 1.1, 2.0, 0.75f, 0.10, 0.80)
               .pockets(rng, Blk.ore("gold", Blocks.GOLD_ORE), 1, 1.0, 1.8, 0.70f, 0.10, 0.70)
               .pockets(rng, Blk.ore("silver", Blocks.GOLD_ORE), 1, 1.0, 1.8, 0.70f, 0.10, 0.70) // ванильной серебряной руды нет -> gold_ore
               .pockets(rng, Blk.ore("lead", Blocks.IRON_ORE), count, 1.0, 1.9, 0.75f, 0.10, 0.80);
        } else if (tier < 90) {
            // ледяной: ванильные льды + топливный лёд + снег
            ast.pockets(rng, Blocks.PACKED_ICE.defaultBlockState(), count + 2, 1.8, 3.2, 1.0f, 0.10, 0.90)
               .pockets(rng, Blocks.ICE.defaultBlockState(), count + 1, 1.6, 2.8, 1.0f, 0.10, 0.90)
               .pockets(rng, FmOrbit.FUEL_ICE.get().defaultBlockState(), count, 1.1, 2.0, 0.75f, 0.20, 0.90)
               .pockets(rng, Blocks.SNOW_BLOCK.defaultBlockState(), 1, 1.4, 2.2, 1.0f, 0.30, 0.90);
        } else {
            // песчано-кристальный: песчаник + кварц + аметист + алмаз
            ast.pockets(rng, Blocks.SANDSTONE.defaultBlockState(), count, 1.4, 2.6, 1.0f, 0.10, 0.80)
               .pockets(rng, Blk.ore("nether_quartz", Blocks.NETHER_QUARTZ_ORE), count, 1.1, 2.0, 0.75f, 0.10, 0.80)
               .pockets(rng, Blocks.BUDDING_AMETHYST.defaultBlockState(), 1, 1.0, 1.5, 0.50f, 0.30, 0.80)
               .pockets(rng, Blocks.AMETHYST_BLOCK.defaultBlockState(), 1, 1.2, 2.0, 1.0f, 0.10, 0.50)
               .pockets(rng, Blk.ore("diamond", Blocks.DIAMOND_ORE), 1, 0.9, 1.4, 0.60f, 0.0, 0.50);
        }

        // Double.MAX_VALUE turns off the melt cutoff. The flag only sends changes to clients.
        // Positions outside build height are dropped, because large asteroids can cross the
        // limits.
        ast.build(here, Double.MAX_VALUE, rng, (pos, state) -> {
            if (!level.isOutsideBuildHeight(pos)) {
                level.setBlock(pos, state, Block.UPDATE_CLIENTS);
            }
        });

        // Reports success even when every position fell outside build height and nothing was
        // written.
        return true;
    }
}
