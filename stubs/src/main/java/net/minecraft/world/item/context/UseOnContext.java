// Stand-in for net.minecraft.world.item.context.UseOnContext (generated skeleton: members the mod calls).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    protected UseOnContext() {}
    public Level getLevel() { throw new UnsupportedOperationException(); }
    public BlockPos getClickedPos() { throw new UnsupportedOperationException(); }
    public Direction getClickedFace() { throw new UnsupportedOperationException(); }
    public Player getPlayer() { throw new UnsupportedOperationException(); }
    public ItemStack getItemInHand() { throw new UnsupportedOperationException(); }
}
