// Stand-in for net.minecraft.world.item.Items (generated skeleton: members the mod calls).
package net.minecraft.world.item;


public class Items {
    protected Items() {}
    public static final Item AIR = null;
    public static final Item AMETHYST_SHARD = null;
    public static final Item BAMBOO = null;
    public static final Item BIRCH_SAPLING = null;
    public static final Item BONE_MEAL = null;
    public static final Item BREAD = null;
    public static final Item BROWN_MUSHROOM = null;
    public static final Item BUCKET = null;
    public static final Item CACTUS = null;
    public static final Item CARROT = null;
    public static final Item CHEST = null;
    public static final Item CLAY_BALL = null;
    public static final Item COOKED_BEEF = null;
    public static final Item COPPER_INGOT = null;
    public static final Item CRAFTING_TABLE = null;
    public static final Item DIRT = null;
    public static final Item FLINT = null;
    public static final Item FLINT_AND_STEEL = null;
    public static final Item FURNACE = null;
    public static final Item GLASS = null;
    public static final Item IRON_AXE = null;
    public static final Item IRON_HOE = null;
    public static final Item IRON_PICKAXE = null;
    public static final Item IRON_SHOVEL = null;
    public static final Item IRON_SWORD = null;
    public static final Item LAVA_BUCKET = null;
    public static final Item LEATHER = null;
    public static final Item MELON_SEEDS = null;
    public static final Item OAK_LOG = null;
    public static final Item OAK_SAPLING = null;
    public static final Item POTATO = null;
    public static final Item PUMPKIN_SEEDS = null;
    public static final Item RED_MUSHROOM = null;
    public static final Item SAND = null;
    public static final Item SCAFFOLDING = null;
    public static final Item SHEARS = null;
    public static final Item SLIME_BALL = null;
    public static final Item SPRUCE_SAPLING = null;
    public static final Item STRING = null;
    public static final Item SUGAR_CANE = null;
    public static final Item SWEET_BERRIES = null;
    public static final Item TORCH = null;
    public static final Item WATER_BUCKET = null;
    public static final Item WHEAT_SEEDS = null;
    public static final Item WRITTEN_BOOK = null;
}
