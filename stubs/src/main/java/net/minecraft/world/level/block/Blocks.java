// Stand-in for Minecraft's vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    /**
     * Most entries are plain Block instances, so blocks that Minecraft gives their own classes,
     * such as grass, gravel, ice, redstone ore and the fluids, have none of that behaviour here.
     */
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block AMETHYST_BLOCK = block("amethyst_block", 1.5f, 1.5f);
    public static final Block BARREL = register("barrel", new BarrelBlock(Properties.of().strength(2.5f, 2.5f)));
    public static final Block BASALT = block("basalt", 1.25f, 4.2f);
    public static final Block BEDROCK = block("bedrock", -1f, 3_600_000f);
    public static final Block BEACON = register("beacon", new Block(Properties.of().strength(3f, 3f).lightLevel(s -> 15).noOcclusion()));
    public static final Block BLACKSTONE = block("blackstone", 1.5f, 6f);
    public static final Block BLUE_GLAZED_TERRACOTTA = block("blue_glazed_terracotta", 1.4f, 1.4f);
    public static final Block BUDDING_AMETHYST = block("budding_amethyst", 1.5f, 1.5f);
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(Properties.of().strength(2f, 2f).noOcclusion()
            .lightLevel(s -> s.getValue(CampfireBlock.LIT) ? 15 : 0)));
    public static final Block CHAIN = register("chain", new Block(Properties.of().strength(5f, 6f).sound(SoundType.METAL).noOcclusion()));
    public static final Block CLAY = block("clay", 0.6f, 0.6f);
    public static final Block COAL_ORE = block("coal_ore", 3f, 3f);
    public static final Block COPPER_ORE = block("copper_ore", 3f, 3f);
    public static final Block CYAN_CONCRETE = block("cyan_concrete", 1.8f, 1.8f);
    public static final Block CYAN_STAINED_GLASS = glass("cyan_stained_glass");
    public static final Block DEEPSLATE = block("deepslate", 3f, 6f);
    public static final Block DIAMOND_ORE = block("diamond_ore", 3f, 3f);
    public static final Block DIRT = block("dirt", 0.5f, 0.5f);
    public static final Block END_ROD = register("end_rod", new Block(Properties.of().lightLevel(s -> 14).noOcclusion()));
    public static final Block FLOWERING_AZALEA = register("flowering_azalea", new Block(Properties.of().noOcclusion()));
    public static final Block GLASS = glass("glass");
    public static final Block GOLD_ORE = block("gold_ore", 3f, 3f);
    public static final Block GRASS_BLOCK = block("grass_block", 0.6f, 0.6f);
    public static final Block GRAVEL = block("gravel", 0.6f, 0.6f);
    public static final Block HAY_BLOCK = block("hay_block", 0.5f, 0.5f);
    public static final Block ICE = register("ice", new Block(Properties.of().strength(0.5f, 0.5f).sound(SoundType.GLASS).noOcclusion()));
    public static final Block IRON_BARS = register("iron_bars", new Block(Properties.of().strength(5f, 6f).sound(SoundType.METAL).noOcclusion()));
    public static final Block IRON_BLOCK = register("iron_block", new Block(Properties.of().strength(5f, 6f).sound(SoundType.METAL)));
    public static final Block IRON_ORE = block("iron_ore", 3f, 3f);
    public static final Block LAPIS_ORE = block("lapis_ore", 3f, 3f);
    public static final Block LIGHT_GRAY_CONCRETE = block("light_gray_concrete", 1.8f, 1.8f);
    public static final Block LIGHTNING_ROD = register("lightning_rod", new Block(Properties.of().strength(3f, 6f).sound(SoundType.METAL).noOcclusion()));
    public static final Block MOSS_BLOCK = block("moss_block", 0.1f, 0.1f);
    public static final Block NETHER_QUARTZ_ORE = block("nether_quartz_ore", 3f, 3f);
    public static final Block ORANGE_CONCRETE = block("orange_concrete", 1.8f, 1.8f);
    public static final Block ORANGE_STAINED_GLASS = glass("orange_stained_glass");
    public static final Block PACKED_ICE = block("packed_ice", 0.5f, 0.5f);
    public static final Block POLISHED_DEEPSLATE = block("polished_deepslate", 3.5f, 6f);
    public static final Block QUARTZ_BLOCK = block("quartz_block", 0.8f, 0.8f);
    public static final Block RAW_IRON_BLOCK = block("raw_iron_block", 5f, 6f);
    public static final Block REDSTONE_ORE = block("redstone_ore", 3f, 3f);
    public static final Block SANDSTONE = block("sandstone", 0.8f, 0.8f);
    public static final Block SEA_LANTERN = register("sea_lantern", new Block(Properties.of().strength(0.3f, 0.3f).sound(SoundType.GLASS).lightLevel(s -> 15)));
    public static final Block SMOOTH_BASALT = block("smooth_basalt", 1.25f, 4.2f);
    public static final Block SMOOTH_STONE = block("smooth_stone", 2f, 6f);
    public static final Block SNOW_BLOCK = block("snow_block", 0.2f, 0.2f);
    public static final Block STONE = block("stone", 1.5f, 6f);
    public static final Block WHITE_CONCRETE = block("white_concrete", 1.8f, 1.8f);
    /**
     * Minecraft gives water and lava a strength of 100 and the liquid setting, and neither is set
     * here.
     */
    public static final Block WATER = register("water", new Block(Properties.of().noCollission().noLootTable().replaceable()));
    public static final Block LAVA = register("lava", new Block(Properties.of().noCollission().noLootTable().replaceable().lightLevel(s -> 15)));
    public static final Block FIRE = register("fire", new Block(Properties.of().noCollission().noLootTable().replaceable().lightLevel(s -> 15)));

    private static Block block(String name, float hardness, float resistance) {
        return register(name, new Block(Properties.of().strength(hardness, resistance)));
    }

    private static Block glass(String name) {
        return register(name, new Block(Properties.of().strength(0.3f, 0.3f).sound(SoundType.GLASS).noOcclusion()));
    }

    private static Block register(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
    }
}
