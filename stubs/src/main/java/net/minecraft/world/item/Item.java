// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    private static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private final FoodProperties food;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        food = properties.food;
    }

    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }

    static void bindBlock(Block block, Item item) { BY_BLOCK.put(block, item); }

    public Item asItem() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    /**
     * Ignores the stack, where the game reads the food component of the stack.
     */
    public FoodProperties getFoodProperties(ItemStack stack) { return food; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    /**
     * Always PASS, so food is never eaten through use as it is in the game.
     */
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> lines, TooltipFlag flag) {}

    public int getEntityLifespan(ItemStack stack, Level level) { return 6000; }

    public String getDescriptionId() {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        FoodProperties food;

        public Properties() {}

        public Item.Properties stacksTo(int size) { maxStackSize = size; return this; }
        /**
         * Ignores the flag, which the game keeps on the item.
         */
        public Item.Properties fireResistant() { return this; }
        public Item.Properties food(FoodProperties food) { this.food = food; return this; }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
