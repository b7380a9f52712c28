// Stand-in for net.minecraft.world.item.Item (generated skeleton: members the mod calls).
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    protected Item() {}
    public Item(Item.Properties p0) { throw new UnsupportedOperationException(); }
    public InteractionResult useOn(UseOnContext p0) { throw new UnsupportedOperationException(); }
    public void appendHoverText(ItemStack p0, Item.TooltipContext p1, List<Component> p2, TooltipFlag p3) { throw new UnsupportedOperationException(); }
    public int getEntityLifespan(ItemStack p0, Level p1) { throw new UnsupportedOperationException(); }
    public static class Properties {
        public Properties() { throw new UnsupportedOperationException(); }
        public Item.Properties stacksTo(int p0) { throw new UnsupportedOperationException(); }
        public Item.Properties fireResistant() { throw new UnsupportedOperationException(); }
    }
    public static interface TooltipContext {
    }
}
