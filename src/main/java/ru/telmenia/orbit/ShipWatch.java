/*
 * Keeps a saved record of starships, keyed by entity UUID: the owner, the last player in charge,
 * the dimension and the last position. Join and leave events create, update or drop records. A
 * check once a second decides whether a ship has a player on board or a crew member close by. When
 * neither is true and the last responsible player is online, the ship is packed into that player's
 * starship curio slot or inventory. If the ship sits in an unloaded chunk, a short chunk ticket
 * loads it first so a later check can pack it.
 */
package ru.telmenia.orbit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.moltea.unbound.space.ShipEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.TicketType;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/** Tracks where every starship was last seen and who of its crew was last near it. */
public final class ShipWatch extends SavedData {
    /**
     * Curios slot identifier looked up in the pilot's curio inventory when a ship is stowed.
     */
    public static final String SLOT = "starship";
    /** Distance from the ship within which a crew member counts as near it. */
    private static final double AWAY = 32;
    /** Keeps a lost ship's chunk loaded long enough for it to be pulled in. */
    private static final TicketType<ChunkPos> TICKET = TicketType.create("fmorbit_ship",
        Comparator.comparingLong(ChunkPos::toLong), 100);

    /**
     * One record per ship: owner is the kit owner whose crew may hold the ship, last is the player
     * who last had it, and dim and pos are where it was last seen.
     */
    private static final class Watch {
        UUID owner;
        UUID last;
        ResourceKey<Level> dim;
        Vec3 pos = Vec3.ZERO;
        /**
         * Set once the no-room message has been sent and cleared whenever a pilot or crew member
         * is found again, so the message goes out once per stretch without a keeper.
         */
        boolean told;
    }

    /**
     * Keyed by ship entity UUID.
     */
    private final Map<UUID, Watch> ships = new HashMap<>();

    /**
     * Shared instance kept in the overworld's data storage under fmorbit_ships, created empty or
     * read through load on first use, so every dimension uses this one map.
     */
    public static ShipWatch get(MinecraftServer server) {
        return server.overworld().getDataStorage().computeIfAbsent(
            new SavedData.Factory<>(ShipWatch::new, ShipWatch::load), "fmorbit_ships");
    }

    @SubscribeEvent
    public static void joined(EntityJoinLevelEvent event) {
        // Only server-side ships whose tier Pilot recognises are recorded; left ignores the rest
        // because it needs an existing entry.
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof ShipEntity ship)
                || Pilot.tierOf(ship) == null || ship.level().getServer() == null) return;
        ShipWatch watch = get(ship.level().getServer());
        // A ship that joins again, for example when its chunk loads, reuses its entry and so keeps
        // last and told.
        Watch entry = watch.ships.computeIfAbsent(ship.getUUID(), key -> new Watch());
        if (ship.kit() != null && ship.kit().owner() != null) entry.owner = ship.kit().owner();
        entry.dim = ship.level().dimension();
        entry.pos = ship.position();
        // setDirty makes the storage write the map on its next save.
        watch.setDirty();
    }

    @SubscribeEvent
    public static void left(EntityLeaveLevelEvent event) {
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof ShipEntity ship)
                || ship.level().getServer() == null) return;
        ShipWatch watch = get(ship.level().getServer());
        // A ship that joined never recorded has nothing to update here.
        Watch entry = watch.ships.get(ship.getUUID());
        if (entry == null) return;
        // Killed or discarded ships are forgotten; unloaded ones keep their last position.
        if (ship.getRemovalReason() == Entity.RemovalReason.KILLED
            || ship.getRemovalReason() == Entity.RemovalReason.DISCARDED) {
            watch.ships.remove(ship.getUUID());
            watch.setDirty();
            return;
        }
        // Unloading keeps the entry, so check can still find the ship by dimension and position
        // while it is out of memory.
        entry.pos = ship.position();
        watch.setDirty();
    }

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        // Runs once every 20 ticks, on ticks 11, 31, 51 and so on.
        if (server.getTickCount() % 20 != 11) return;
        ShipWatch watch = get(server);
        // Iterates a copy of the entries so the map may change while checks run, as when left
        // drops an entry.
        for (var entry : new ArrayList<>(watch.ships.entrySet())) watch.check(server, entry.getKey(), entry.getValue());
    }

    private void check(MinecraftServer server, UUID id, Watch watch) {
        // Entries with no dimension, or whose dimension is not loaded on this server, are skipped.
        ServerLevel level = watch.dim == null ? null : server.getLevel(watch.dim);
        if (level == null) return;

        // A ship that is not loaded, or is marked removed, counts as absent, and pos keeps its
        // last recorded value.
        ShipEntity ship = level.getEntity(id) instanceof ShipEntity s && !s.isRemoved() ? s : null;
        if (ship != null) {
            watch.pos = ship.position();
            // As in joined, a ship with no kit or no known owner keeps the owner recorded earlier.
            if (ship.kit() != null && ship.kit().owner() != null) watch.owner = ship.kit().owner();
            // The first player passenger is taken; any player on board resets told and ends the
            // check, so a ridden ship is never packed.
            for (Entity passenger : ship.getPassengers())
                if (passenger instanceof ServerPlayer pilot) {
                    watch.last = pilot.getUUID();
                    watch.told = false;
                    return;
                }
        }
        // Someone of the owner's crew close to the ship means it is in good hands.
        if (watch.owner == null) return;

        ServerPlayer trusted = null;
        // Squared limit of 32 * 32 = 1024, compared with squared distances so no square roots are
        // needed.
        double closest = AWAY * AWAY;
        for (ServerPlayer player : server.getPlayerList().getPlayers())
            if (player.isAlive() && !player.isSpectator() && player.level() == level) {
                double distance = player.position().distanceToSqr(watch.pos);
                // Only members of the owner's crew qualify; the <= test lets a later player at
                // exactly the same distance replace an earlier one.
                if (distance <= closest && Crews.sameCrew(watch.owner, player.getUUID())) {
                    closest = distance;
                    trusted = player;
                }
            }
        if (trusted != null) {
            // Only a change of the responsible player marks the data dirty.
            if (!trusted.getUUID().equals(watch.last)) setDirty();
            watch.last = trusted.getUUID();
            watch.told = false;
            return;
        }

        // With no one near, the last responsible player receives the ship; if that player is
        // offline or dead, the ship stays where it is until a later check.
        ServerPlayer player = watch.last == null ? null : server.getPlayerList().getPlayer(watch.last);
        if (player == null || !player.isAlive()) return;

        // In the else branch, a loaded ship with no kit is passed over: it cannot be packed yet and
        // is looked at again on a later check.
        if (ship == null) {
            // The ship isn't loaded: load its chunk so it can be stowed on a later check.
            ChunkPos chunk = new ChunkPos(BlockPos.containing(watch.pos));
            // Ticket of radius 1 around the ship's chunk lasting 100 ticks, so about five later
            // checks can find the ship loaded by its id.
            level.getChunkSource().addRegionTicket(TICKET, chunk, 1, chunk);
        } else if (ship.kit() != null && !stow(player, ship) && !watch.told) {
            // told is set only when stowing fails, so a player with no room is told once until a
            // pilot or crew member is seen again.
            watch.told = true;
            player.displayClientMessage(Component.translatable("message.fmorbit.watch.no_room",
                ship.getDisplayName()).withStyle(ChatFormatting.RED), false);
        }
    }

    private boolean stow(ServerPlayer pilot, ShipEntity ship) {
        // Stack handler of the starship curio slot; null when the player has no curio inventory or
        // no such slot.
        IDynamicStackHandler slots = CuriosApi.getCuriosInventory(pilot)
            .flatMap(curios -> curios.getStacksHandler(SLOT))
            .map(ICurioStacksHandler::getStacks).orElse(null);
        int hole = -1;
        if (slots != null)
            for (int i = 0; i < slots.getSlots(); i++)
                if (slots.getStackInSlot(i).isEmpty()) {
                    hole = i;
                    break;
                }
        // Gives up before packing when neither a free curio slot nor a free inventory slot exists,
        // leaving the ship untouched so check may send the no-room message.
        if (hole < 0 && pilot.getInventory().getFreeSlot() < 0) return false;

        // Read the name before the ship is packed.
        Component name = ship.getDisplayName();
        // Packs with the tier from Pilot; the curio slot is preferred over the main inventory.
        ItemStack packed = StarshipItem.pack(ship, Pilot.tierOf(ship));
        if (hole >= 0) slots.setStackInSlot(hole, packed);
        else pilot.getInventory().add(packed);

        pilot.level().playSound(null, pilot.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.8f, 0.7f);
        pilot.displayClientMessage(Component.translatable(
            hole >= 0 ? "message.fmorbit.watch.slot" : "message.fmorbit.watch.inventory",
            name).withStyle(ChatFormatting.GOLD), false);
        FmOrbit.LOG.info("fmorbit: {} left by its crew, put into {} of {}", ship.getUUID(),
            hole >= 0 ? "the starship slot" : "the inventory", pilot.getGameProfile().getName());
        return true;
    }

    public static ShipWatch load(CompoundTag tag, HolderLookup.Provider registries) {
        // Rebuilds the map from the ships list written by save; each compound holds ship, optional
        // owner and last, dim, and x, y, z.
        ShipWatch watch = new ShipWatch();
        for (Tag t : tag.getList("ships", Tag.TAG_COMPOUND)) {
            CompoundTag s = (CompoundTag) t;
            Watch entry = new Watch();
            if (s.hasUUID("owner")) entry.owner = s.getUUID("owner");
            if (s.hasUUID("last")) entry.last = s.getUUID("last");
            // dim stays null when the stored text does not parse, and check then skips the entry.
            ResourceLocation dim = ResourceLocation.tryParse(s.getString("dim"));
            if (dim != null) entry.dim = ResourceKey.create(Registries.DIMENSION, dim);
            entry.pos = new Vec3(s.getDouble("x"), s.getDouble("y"), s.getDouble("z"));
            watch.ships.put(s.getUUID("ship"), entry);
        }
        return watch;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        // owner, last and dim are written only when set, matching the hasUUID and parse checks in
        // load, while the position is always written.
        ships.forEach((id, entry) -> {
            CompoundTag s = new CompoundTag();
            s.putUUID("ship", id);
            if (entry.owner != null) s.putUUID("owner", entry.owner);
            if (entry.last != null) s.putUUID("last", entry.last);
            if (entry.dim != null) s.putString("dim", entry.dim.location().toString());
            s.putDouble("x", entry.pos.x);
            s.putDouble("y", entry.pos.y);
            s.putDouble("z", entry.pos.z);
            list.add(s);
        });
        tag.put("ships", list);
        return tag;
    }
}
