// Stand-in for net.neoforged.neoforge.event.entity.player.PlayerInteractEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public abstract class PlayerInteractEvent extends Event {
    protected PlayerInteractEvent() {}
    public Player getEntity() { throw new UnsupportedOperationException(); }
    public Level getLevel() { throw new UnsupportedOperationException(); }
    public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
    public void setCancellationResult(InteractionResult p0) { throw new UnsupportedOperationException(); }
    public static class RightClickBlock extends PlayerInteractEvent {
        protected RightClickBlock() {}
        public BlockPos getPos() { throw new UnsupportedOperationException(); }
        public ItemStack getItemStack() { throw new UnsupportedOperationException(); }
    }
    public static class RightClickItem extends PlayerInteractEvent {
        protected RightClickItem() {}
        public ItemStack getItemStack() { throw new UnsupportedOperationException(); }
    }
}
