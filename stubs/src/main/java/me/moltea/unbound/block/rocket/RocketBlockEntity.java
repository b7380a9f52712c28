// Stand-in for me.moltea.unbound.block.rocket.RocketBlockEntity (generated skeleton: members the mod calls).
package me.moltea.unbound.block.rocket;

import me.moltea.unbound.rocket.RocketTier;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class RocketBlockEntity extends BlockEntity {
    protected RocketBlockEntity() {}
    public RocketTier tier() { throw new UnsupportedOperationException(); }
    public boolean assembled() { throw new UnsupportedOperationException(); }
    public int fuel() { throw new UnsupportedOperationException(); }
    public int tank() { throw new UnsupportedOperationException(); }
    public boolean fuelFull() { throw new UnsupportedOperationException(); }
    public void setFuel(int p0) { throw new UnsupportedOperationException(); }
    public void setCharge(int p0) { throw new UnsupportedOperationException(); }
    public NonNullList<ItemStack> contents() { throw new UnsupportedOperationException(); }
    public void clearContent() { throw new UnsupportedOperationException(); }
    public void serverTick() { throw new UnsupportedOperationException(); }
    public void pressed(ServerPlayer p0, int p1) { throw new UnsupportedOperationException(); }
}
