// Stand-in for me.moltea.unbound.space.ship.ShipUpkeep (generated skeleton: members the mod calls).
package me.moltea.unbound.space.ship;

import me.moltea.unbound.rocket.Fuel;
import me.moltea.unbound.space.ShipEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ShipUpkeep {
    protected ShipUpkeep() {}
    public static int fuelIn(Fuel p0, ItemStack p1) { throw new UnsupportedOperationException(); }
    public static boolean mayPilot(ShipEntity p0, Player p1) { throw new UnsupportedOperationException(); }
    public static Component notYours(ShipEntity p0) { throw new UnsupportedOperationException(); }
    public static int fuelIn(ShipEntity p0, ItemStack p1) { throw new UnsupportedOperationException(); }
    public static ItemStack emptied(ItemStack p0) { throw new UnsupportedOperationException(); }
    public static boolean repairs(ShipEntity p0, ItemStack p1) { throw new UnsupportedOperationException(); }
    public static int repairPoints(ShipEntity p0, ItemStack p1) { throw new UnsupportedOperationException(); }
}
