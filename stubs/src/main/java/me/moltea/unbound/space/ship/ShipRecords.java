// Stand-in for me.moltea.unbound.space.ship.ShipRecords (generated skeleton: members the mod calls).
package me.moltea.unbound.space.ship;

import java.util.UUID;
import me.moltea.unbound.space.ShipEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class ShipRecords {
    protected ShipRecords() {}
    public static Container hold(ShipEntity p0) { throw new UnsupportedOperationException(); }
    public static ItemStack store(ShipEntity p0, ItemStack p1) { throw new UnsupportedOperationException(); }
    public static void update(ShipEntity p0, boolean p1) { throw new UnsupportedOperationException(); }
    public static void forget(MinecraftServer p0, UUID p1) { throw new UnsupportedOperationException(); }
}
