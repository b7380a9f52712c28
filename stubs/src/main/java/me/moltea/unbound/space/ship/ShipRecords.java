// Stand-in for the rocket mod's ship records.
package me.moltea.unbound.space.ship;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import me.moltea.unbound.space.ShipEntity;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public final class ShipRecords extends SavedData {
    private static final int SLOTS = 27;
    private final Map<UUID, Record> records = new LinkedHashMap<>();

    public static ShipRecords get(MinecraftServer server) {
        return server.overworld().getDataStorage().computeIfAbsent(new Factory<>(ShipRecords::new, ShipRecords::load), "unbound_ships");
    }

    public static Container hold(ShipEntity ship) {
        ShipRecords all = get(ship.level().getServer());
        return all.records.computeIfAbsent(ship.getUUID(), id -> all.new Record());
    }

    public static ItemStack store(ShipEntity ship, ItemStack stack) {
        Container hold = hold(ship);
        for (int i = 0; i < hold.getContainerSize() && !stack.isEmpty(); i++) {
            ItemStack in = hold.getItem(i);
            if (in.isEmpty()) {
                hold.setItem(i, stack.copy());
                stack.setCount(0);
            } else if (ItemStack.isSameItemSameComponents(in, stack)) {
                int moved = Math.min(stack.getCount(), in.getMaxStackSize() - in.getCount());
                in.grow(moved);
                stack.shrink(moved);
            }
        }
        hold.setChanged();
        return stack;
    }

    public static void update(ShipEntity ship, boolean placed) {
        ShipRecords all = get(ship.level().getServer());
        Record record = placed ? (Record) hold(ship) : all.records.get(ship.getUUID());
        if (record == null) return;
        record.owner = ship.kit().owner();
        record.where = ship.level().dimension().location() + " " + ship.blockPosition().toShortString();
        all.setDirty();
    }

    public static void forget(MinecraftServer server, UUID ship) {
        ShipRecords all = get(server);
        if (all.records.remove(ship) != null) all.setDirty();
    }

    public static Map<UUID, String> of(MinecraftServer server, UUID owner) {
        Map<UUID, String> ships = new LinkedHashMap<>();
        get(server).records.forEach((id, record) -> {
            if (owner.equals(record.owner)) ships.put(id, record.where);
        });
        return ships;
    }

    private static ShipRecords load(CompoundTag tag, HolderLookup.Provider registries) {
        var all = new ShipRecords();
        for (Tag t : tag.getList("ships", Tag.TAG_COMPOUND)) {
            var ship = (CompoundTag) t;
            Record record = all.new Record();
            record.owner = ship.hasUUID("owner") ? ship.getUUID("owner") : null;
            record.where = ship.getString("where");
            ContainerHelper.loadAllItems(ship, record.items, registries);
            all.records.put(ship.getUUID("id"), record);
        }
        return all;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        var ships = new ListTag();
        records.forEach((id, record) -> {
            var ship = new CompoundTag();
            ship.putUUID("id", id);
            if (record.owner != null) ship.putUUID("owner", record.owner);
            ship.putString("where", record.where);
            ContainerHelper.saveAllItems(ship, record.items, true, registries);
            ships.add(ship);
        });
        tag.put("ships", ships);
        return tag;
    }

    private final class Record implements Container {
        UUID owner;
        String where = "";
        final NonNullList<ItemStack> items = NonNullList.withSize(SLOTS, ItemStack.EMPTY);

        @Override public int getContainerSize() { return SLOTS; }
        @Override public ItemStack getItem(int slot) { return items.get(slot); }
        @Override public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
        @Override public void setChanged() { setDirty(); }
    }
}
