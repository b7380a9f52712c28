// Stand-in for the rocket mod's fuel kinds.
package me.moltea.unbound.rocket;

import me.moltea.unbound.registry.ModItems;
import net.minecraft.world.item.Item;

public enum Fuel {
    CHEMICAL, FUSION;

    public Item item() { return (this == CHEMICAL ? ModItems.FUEL_BUCKET : ModItems.HELIUM_CELL).get(); }
}
