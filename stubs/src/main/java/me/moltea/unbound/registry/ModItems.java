// Stand-in for the rocket mod's items.
package me.moltea.unbound.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("unbound");
    public static final DeferredItem<Item> HULL_PLATE = ITEMS.registerSimpleItem("hull_plate");
    public static final DeferredItem<Item> FUEL_BUCKET = ITEMS.registerSimpleItem("fuel_bucket");
    public static final DeferredItem<Item> HELIUM_CELL = ITEMS.registerSimpleItem("helium_cell");
}
