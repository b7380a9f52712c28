// Stand-in for Minecraft's vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = item("air");
    public static final Item AMETHYST_SHARD = item("amethyst_shard");
    public static final Item BAMBOO = item("bamboo");
    public static final Item BIRCH_SAPLING = item("birch_sapling");
    public static final Item BONE_MEAL = item("bone_meal");
    public static final Item BREAD = item("bread", new Item.Properties().food(new FoodProperties(5, 6.0f)));
    public static final Item BROWN_MUSHROOM = item("brown_mushroom");
    public static final Item BUCKET = item("bucket", new Item.Properties().stacksTo(16));
    public static final Item CACTUS = item("cactus");
    public static final Item CARROT = item("carrot", new Item.Properties().food(new FoodProperties(3, 3.6f)));
    public static final Item CHEST = item("chest");
    public static final Item CLAY_BALL = item("clay_ball");
    public static final Item COOKED_BEEF = item("cooked_beef", new Item.Properties().food(new FoodProperties(8, 12.8f)));
    public static final Item COPPER_INGOT = item("copper_ingot");
    public static final Item CRAFTING_TABLE = item("crafting_table");
    public static final Item DIRT = block(Blocks.DIRT);
    public static final Item FLINT = item("flint");
    public static final Item FLINT_AND_STEEL = item("flint_and_steel", new Item.Properties().stacksTo(1));
    public static final Item FURNACE = item("furnace");
    public static final Item GLASS = block(Blocks.GLASS);
    public static final Item IRON_AXE = item("iron_axe", new Item.Properties().stacksTo(1));
    public static final Item IRON_HOE = item("iron_hoe", new Item.Properties().stacksTo(1));
    public static final Item IRON_PICKAXE = item("iron_pickaxe", new Item.Properties().stacksTo(1));
    public static final Item IRON_SHOVEL = item("iron_shovel", new Item.Properties().stacksTo(1));
    public static final Item IRON_SWORD = item("iron_sword", new Item.Properties().stacksTo(1));
    public static final Item LAVA_BUCKET = item("lava_bucket", new Item.Properties().stacksTo(1));
    public static final Item LEATHER = item("leather");
    public static final Item MELON_SEEDS = item("melon_seeds");
    public static final Item OAK_LOG = item("oak_log");
    public static final Item OAK_SAPLING = item("oak_sapling");
    public static final Item POTATO = item("potato", new Item.Properties().food(new FoodProperties(1, 0.6f)));
    public static final Item PUMPKIN_SEEDS = item("pumpkin_seeds");
    public static final Item RED_MUSHROOM = item("red_mushroom");
    public static final Item SAND = item("sand");
    public static final Item SCAFFOLDING = item("scaffolding");
    public static final Item SHEARS = item("shears", new Item.Properties().stacksTo(1));
    public static final Item SLIME_BALL = item("slime_ball");
    public static final Item SPRUCE_SAPLING = item("spruce_sapling");
    public static final Item STRING = item("string");
    public static final Item SUGAR_CANE = item("sugar_cane");
    public static final Item SWEET_BERRIES = item("sweet_berries", new Item.Properties().food(new FoodProperties(2, 0.4f)));
    public static final Item TORCH = item("torch");
    public static final Item WATER_BUCKET = item("water_bucket", new Item.Properties().stacksTo(1));
    public static final Item WHEAT_SEEDS = item("wheat_seeds");
    public static final Item WRITTEN_BOOK = item("written_book", new Item.Properties().stacksTo(16));

    /**
     * Items made here are plain Item, so entries the game backs with blocks or special classes,
     * such as oak_log, torch, buckets and tools, place nothing and do nothing on use; only DIRT
     * and GLASS are BlockItems.
     */
    private static Item item(String name) { return item(name, new Item.Properties()); }

    private static Item item(String name, Item.Properties properties) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), new Item(properties));
    }

    private static Item block(Block block) {
        return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
    }

    public static void bootstrap() {}
}
