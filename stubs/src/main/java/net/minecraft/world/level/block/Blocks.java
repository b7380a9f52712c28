// Stand-in for net.minecraft.world.level.block.Blocks (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;


public class Blocks {
    protected Blocks() {}
    public static final Block AIR = null;
    public static final Block AMETHYST_BLOCK = null;
    public static final Block BARREL = null;
    public static final Block BASALT = null;
    public static final Block BEACON = null;
    public static final Block BLACKSTONE = null;
    public static final Block BLUE_GLAZED_TERRACOTTA = null;
    public static final Block BUDDING_AMETHYST = null;
    public static final Block CAMPFIRE = null;
    public static final Block CHAIN = null;
    public static final Block CLAY = null;
    public static final Block COAL_ORE = null;
    public static final Block COPPER_ORE = null;
    public static final Block CYAN_CONCRETE = null;
    public static final Block CYAN_STAINED_GLASS = null;
    public static final Block DEEPSLATE = null;
    public static final Block DIAMOND_ORE = null;
    public static final Block DIRT = null;
    public static final Block END_ROD = null;
    public static final Block FLOWERING_AZALEA = null;
    public static final Block GLASS = null;
    public static final Block GOLD_ORE = null;
    public static final Block GRAVEL = null;
    public static final Block HAY_BLOCK = null;
    public static final Block ICE = null;
    public static final Block IRON_BARS = null;
    public static final Block IRON_BLOCK = null;
    public static final Block IRON_ORE = null;
    public static final Block LAPIS_ORE = null;
    public static final Block LIGHT_GRAY_CONCRETE = null;
    public static final Block LIGHTNING_ROD = null;
    public static final Block MOSS_BLOCK = null;
    public static final Block NETHER_QUARTZ_ORE = null;
    public static final Block ORANGE_CONCRETE = null;
    public static final Block ORANGE_STAINED_GLASS = null;
    public static final Block PACKED_ICE = null;
    public static final Block POLISHED_DEEPSLATE = null;
    public static final Block QUARTZ_BLOCK = null;
    public static final Block RAW_IRON_BLOCK = null;
    public static final Block REDSTONE_ORE = null;
    public static final Block SANDSTONE = null;
    public static final Block SEA_LANTERN = null;
    public static final Block SMOOTH_BASALT = null;
    public static final Block SMOOTH_STONE = null;
    public static final Block SNOW_BLOCK = null;
    public static final Block STONE = null;
    public static final Block WHITE_CONCRETE = null;
}
