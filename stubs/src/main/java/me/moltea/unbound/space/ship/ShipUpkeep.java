// Stand-in for the rocket mod's ship upkeep.
package me.moltea.unbound.space.ship;

import me.moltea.unbound.registry.ModItems;
import me.moltea.unbound.rocket.Fuel;
import me.moltea.unbound.space.ShipEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class ShipUpkeep {
    public static int fuelIn(Fuel fuel, ItemStack stack) { return !stack.isEmpty() && stack.is(fuel.item()) ? 1000 : 0; }

    public static int fuelIn(ShipEntity ship, ItemStack stack) { return fuelIn(ship.tier().fuel(), stack); }

    public static ItemStack emptied(ItemStack stack) {
        return stack.is(ModItems.FUEL_BUCKET.get()) ? new ItemStack(Items.BUCKET) : ItemStack.EMPTY;
    }

    public static boolean mayPilot(ShipEntity ship, Player player) {
        return ship.kit().owner() == null || ship.kit().owner().equals(player.getUUID());
    }

    public static Component notYours(ShipEntity ship) { return Component.literal("This ship belongs to " + ship.kit().ownerName()); }

    public static boolean repairs(ShipEntity ship, ItemStack stack) {
        return stack.is(ModItems.HULL_PLATE.get()) && (ship.kit().wrecked() || ship.hull() < ship.form().hull());
    }

    public static int repairPoints(ShipEntity ship, ItemStack stack) {
        return stack.is(ModItems.HULL_PLATE.get()) ? Math.max(1, Math.round(ship.form().hull() / 10)) : 0;
    }
}
