package ru.telmenia.orbit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.progress.ProgressHolder;
import me.moltea.unbound.progress.ProgressManager;
import me.moltea.unbound.registry.ModEntities;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.space.ShipCatalog;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ShipForm;
import me.moltea.unbound.space.SpaceMap;
import me.moltea.unbound.space.ship.ShipRecords;
import me.moltea.unbound.space.ship.ShipUpkeep;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Turns assembled rockets into starships and starships back into items,
 * and brings empty starships back when they fall into the void.
 */
public final class Pilot {
    /**
     * Key in the ship's persistent data under which cargo waits; tick moves it into the ship and
     * then removes the key.
     */
    private static final String DATA = "fmorbit";
    /** Iron plates by the common tag. */
    private static final TagKey<Item> IRON_PLATE = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("c", "plates/iron"));

    /** Rockets assembled since the last server tick; they become ships on the next one. */
    private static final Set<GlobalPos> ASSEMBLED = new HashSet<>();

    private Pilot() {}

    /** Which ship form fits the tier. */
    static String form(RocketTier tier) {
        // Any tier not listed here gets the "wayfarer" form.
        return switch (tier) {
            case LUNAR -> "swift";
            case INTERPLANETARY -> "albatross";
            case HEAVY -> "bumblebee";
            default -> "wayfarer";
        };
    }

    /** Ship class for the tier: its ordinal, never below zero. */
    static int shipClass(RocketTier tier) { return Math.max(0, tier.ordinal()); }

    /** The tier id without the "_rocket" suffix: used in translation keys. */
    public static String key(RocketTier tier) {
        // replace removes every occurrence of "_rocket", not only a trailing one.
        return tier.id().replace("_rocket", "");
    }

    /**
     * The tier of a starship, read from the translation key of its custom name;
     * null for any other entity.
     */
    public static RocketTier tierOf(Entity entity) {
        // Only a translatable custom name counts, so a starship renamed to plain text is no longer
        // recognised.
        if (!(entity instanceof ShipEntity) || entity.getCustomName() == null
                || !(entity.getCustomName().getContents() instanceof TranslatableContents t)) return null;
        String k = t.getKey();
        // A cheap prefix and suffix check, before comparing against each tier.
        if (!k.startsWith("item.fmorbit.") || !k.endsWith("_starship")) return null;
        // Only tiers that Ships.ship accepts can match. A key naming any other tier gives null.
        for (RocketTier tier : RocketTier.values())
            if (Ships.ship(tier) && k.equals("item.fmorbit." + key(tier) + "_starship"))
                return tier;
        return null;
    }

    /**
     * Whether a ship of the tier may fly to the body: it has to be open;
     * the belt and hubs are always reachable, other worlds by tier.
     */
    public static boolean allows(RocketTier tier, SpaceMap.Body body, Player player) {
        World w = body.world();
        // A body with no world, or one that is not open, is never allowed, whatever the tier.
        if (w == null || !body.open()) return false;
        if (w.dimension().equals(Dims.BELT) || w.hub()) return true;
        return tier.reaches(w.tier());
    }

    /** How much fuel one canister gives the ship: its tank scaled against the rocket tier's tank, at least 1. */
    public static int perCanister(ShipEntity ship, RocketTier tier) {
        // Works in the same ×1000 units as make uses for fuel. For example, a form tank of 8
        // against a tier tank of 4000 gives 8000 / 4000 = 2. A result that rounds to 0 still gives
        // 1.
        return Math.max(1, Math.round(ship.form().tank() * 1000f / tier.tank()));
    }

    /** Iron plates by tag, or the mod's hull plate. */
    public static boolean plate(ItemStack stack) {
        return stack.is(IRON_PLATE) || stack.getItemHolder().is(FmOrbit.HULL_PLATE);
    }

    /**
     * Creates a ship for the tier without placing it: class, form, owner,
     * full hull, the given share of fuel and a translated name.
     */
    public static ShipEntity make(ServerLevel level, RocketTier tier, float fuelFraction, ServerPlayer owner) {
        ShipForm form = ShipCatalog.form(form(tier));
        // Nothing is created when the catalog lacks the form, so callers must handle null.
        if (form == null) return null; // no such form in the catalog
        ShipEntity ship = (ShipEntity) ModEntities.SHIP.get().create(level);
        if (ship == null) return null;

        ship.kit().setShipClass(shipClass(tier));
        ship.setForm(form);
        // With no owner the ship keeps no owner, and rescue then drops it on the ground instead of
        // at a home.
        if (owner != null) ship.kit().setOwner(owner.getUUID(), owner.getGameProfile().getName());
        ship.setHull(ship.form().hull());
        // The fraction is clamped to 0..1 and scaled to tank × 1000; 0.5 of a tank of 8 is 4000.
        ship.kit().setFuel(Mth.clamp(fuelFraction, 0f, 1f) * ship.form().tank() * 1000f);
        ship.setCustomName(Component.translatable("item.fmorbit." + key(tier) + "_starship"));
        ship.syncKit(true);
        return ship;
    }

    /** Places a made ship in the level and records it. */
    public static void add(ServerLevel level, ShipEntity ship, Vec3 pos, float yRot) {
        // Position and rotation are set before the entity joins the level, so it never appears at
        // the origin.
        ship.moveTo(pos.x, pos.y, pos.z, yRot, 0f);
        ship.setYHeadRot(yRot);
        level.addFreshEntity(ship);
        // Recorded only after the ship has been added to the level.
        ShipRecords.update(ship, true);
    }

    /** Makes a ship and places it at the bottom center of the block. */
    public static ShipEntity spawn(ServerLevel level, BlockPos pos, float yRot, RocketTier tier,
                                   float fuelFraction, ServerPlayer owner) {
        ShipEntity ship = make(level, tier, fuelFraction, owner);
        if (ship != null) add(level, ship, Vec3.atBottomCenterOf(pos), yRot);
        return ship;
    }

    /** Stores the stacks in the ship; what doesn't fit is dropped above it. */
    static void load(ShipEntity ship, Iterable<ItemStack> stacks) {
        for (ItemStack stack : stacks) {
            if (stack.isEmpty()) continue;
            // The copy leaves the caller's stacks untouched; store hands back whatever did not
            // fit.
            ItemStack rest = ShipRecords.store(ship, stack.copy());
            if (!rest.isEmpty())
                Containers.dropItemStack(ship.level(), ship.getX(), ship.getY() + 1, ship.getZ(), rest);
        }
    }

    /**
     * Turns an assembled rocket into a ship: the structure is removed, the ship
     * appears below the cabin with the rocket's fuel share and cargo.
     */
    public static ShipEntity convert(RocketBlockEntity rocket, ServerPlayer by) {
        // Only runs on the server; returns null on the client.
        if (!(rocket.getLevel() instanceof ServerLevel level)) return null;
        RocketTier tier = rocket.tier();
        RocketStructure structure = RocketStructure.of(tier);
        BlockPos cabin = rocket.getBlockPos();
        // The ship stands structure.cabin() blocks below the cabin block.
        BlockPos center = cabin.below(structure.cabin());
        // Share of a full tank, for example 500 / 1000 = 0.5. The divisor is at least 1, so a tank
        // of 0 cannot divide by zero.
        float fuel = (float) rocket.fuel() / Math.max(1, rocket.tank());
        List<ItemStack> cargo = new ArrayList<>();
        // Copied before anything is changed, so the cargo survives clearing and removal of the
        // rocket.
        for (ItemStack stack : rocket.contents())
            if (!stack.isEmpty()) cargo.add(stack.copy());

        ShipEntity ship = make(level, tier, fuel, by);
        // When no ship can be made, the rocket and its cargo stay untouched.
        if (ship == null) return null;

        // Emptied before the structure goes, so the cargo ends up only in the ship.
        rocket.clearContent();           // cargo is already going to the ship
        structure.remove(level, cabin);    // remove the structure
        // Flags 259 include 1 and 2, which notify neighbours and clients.
        level.setBlock(cabin, Blocks.AIR.defaultBlockState(), 259);
        add(level, ship, Vec3.atBottomCenterOf(center), 180f);
        // Loaded after the ship is in the level, so overflow drops where it stands.
        load(ship, cargo);             // load

        // A null player means every nearby player hears the sound.
        level.playSound(null, center, SoundEvents.BEACON_POWER_SELECT, SoundSource.BLOCKS, 0.8f, 1.4f);
        return ship;
    }

    /** Turns the rocket into a ship and seats the player in it. */
    public static void board(ServerPlayer player, RocketBlockEntity rocket) {
        ShipEntity ship = convert(rocket, player);
        // If conversion fails the player is not seated and the rocket stays.
        if (ship != null) player.startRiding(ship, true);
    }

    /** Remembers a freshly assembled rocket; {@link #turn} handles it on the next server tick. */
    public static void assembled(RocketBlockEntity rocket) {
        if (!(rocket.getLevel() instanceof ServerLevel level)) return;
        // GlobalPos keeps the dimension, and the set drops repeats from the same tick.
        ASSEMBLED.add(GlobalPos.of(level.dimension(), rocket.getBlockPos()));
    }

    /**
     * Starships take no damage from hits. A landed, empty starship hit by a
     * player allowed to pilot it is packed into an item for that player.
     */
    @SubscribeEvent
    public static void hit(AttackEntityEvent e) {
        // Entities that are not named starships keep normal attack handling.
        if (!(e.getTarget() instanceof ShipEntity ship) || tierOf(ship) == null) return;
        // Canceled for every attacker and on both sides, so a starship never takes hit damage.
        e.setCanceled(true);
        if (!(e.getEntity() instanceof ServerPlayer p)) return;
        // Only a landed starship without passengers can be packed.
        if (!(ship.level() instanceof ServerLevel) || !ship.landed() || !ship.getPassengers().isEmpty()) return;
        // only someone allowed to pilot the ship may pack it
        if (!ShipUpkeep.mayPilot(ship, p)) {
            p.displayClientMessage(ShipUpkeep.notYours(ship).copy().withStyle(ChatFormatting.RED), true);
            return;
        }

        ItemStack pack = StarshipItem.pack(ship, tierOf(ship));
        // The name is read before the stack goes into the inventory, because a successful add
        // empties the stack.
        Component name = pack.getHoverName();
        // When the inventory is full, the item is dropped at the player instead.
        if (!p.getInventory().add(pack)) p.drop(pack, false);
        p.level().playSound(null, p.blockPosition(), SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.8f, 0.7f);
        p.displayClientMessage(Component.translatable("message.fmorbit.starship.packed", name)
                .withStyle(ChatFormatting.GOLD), true);
    }

    /** Grants the player the belt progress entry and marks it for syncing. */
    static void openBelt(ServerPlayer player) {
        try {
            // Marked for sync only when the entry is new.
            if (ProgressManager.of(player).add("world/fmorbit.belt")) {
                ((ProgressHolder) player).unbound$setNeedsSync(true);
            }
        } catch (RuntimeException | LinkageError err) {
            // LinkageError is caught as well, so a failure inside Unbound is logged instead of
            // stopping the server.
            FmOrbit.LOG.warn("fmorbit: cannot open the belt to ships for {}",
                    player.getGameProfile().getName(), err);
        }
    }

    /** Where the ship appears on the belt: above the pilot's home pad. */
    public static Vec3 arrival(ShipEntity ship, ServerLevel level, Vec3 from) {
        // Outside the belt, or with no player piloting, the position is unchanged.
        if (!level.dimension().equals(Dims.BELT) || !(ship.pilot() instanceof ServerPlayer p)) return from;
        OrbitData.Home home = Crews.homeOf(p);
        if (home == null) return from;
        // >> 4 turns block coordinates into chunk coordinates (x 100 is chunk 6). The result puts
        // the ship at least 60 blocks above the pad, so a pad at y 70 gives y ≥ 130.
        level.getChunk(home.pad.getX() >> 4, home.pad.getZ() >> 4); // load the pad's chunk
        // over the pad, at least 60 blocks above it
        return new Vec3(home.pad.getX() + 0.5, Math.max(from.y, home.pad.getY() + 60), home.pad.getZ() + 0.5);
    }

    /**
     * Turns rockets assembled since the last tick into ships, for the nearest
     * non-spectator player within 16 blocks.
     */
    @SubscribeEvent
    public static void turn(ServerTickEvent.Post e) {
        if (ASSEMBLED.isEmpty()) return;
        // Copied and cleared first, so any rocket assembled during the loop waits for the next
        // tick.
        List<GlobalPos> done = new ArrayList<>(ASSEMBLED);
        ASSEMBLED.clear();
        for (GlobalPos where : done) {
            ServerLevel level = e.getServer().getLevel(where.dimension());
            // By now the block entity may be gone or no longer assembled, and tiers without ships
            // are skipped.
            if (level == null || !(level.getBlockEntity(where.pos()) instanceof RocketBlockEntity rocket)
                    || !rocket.assembled() || !Ships.ship(rocket.tier())) continue;
            ServerPlayer closest = null;
            // 256 is 16 squared, so only players strictly closer than 16 blocks count.
            double best = 256;
            for (ServerPlayer p : level.players()) {
                double d = p.distanceToSqr(Vec3.atCenterOf(where.pos()));
                if (p.isSpectator() || d >= best) continue;
                best = d;
                closest = p;
            }
            // nobody near: the rocket stays as it is
            if (closest == null) continue;
            // A rocket skipped for lack of a player has already left the set; it stays a rocket
            // until assembled is called for it again.
            if (convert(rocket, closest) != null) {
                closest.displayClientMessage(Component.translatable("message.fmorbit.pilot.ready")
                        .withStyle(ChatFormatting.GOLD), true);
                FmOrbit.LOG.info("fmorbit: {} of {} became a ship at {}",
                        rocket.tier().id(), closest.getGameProfile().getName(), where.pos().toShortString());
            }
        }
    }

    /**
     * Rescues empty starships that sank below the world and, once a second,
     * moves cargo kept in the persistent data into the ship.
     */
    @SubscribeEvent
    public static void tick(EntityTickEvent.Post e) {
        // Server side only.
        if (!(e.getEntity() instanceof ShipEntity ship) ||
                !(ship.level() instanceof ServerLevel level)) return;
        // an empty starship less than 8 blocks above the bottom of the world
        if (ship.getY() < level.getMinBuildHeight() + 8 && ship.getPassengers().isEmpty()
                && tierOf(ship) != null) {
            // A rescue ends the tick, so cargo waits for a later pass.
            rescue(level, ship);
            return;
        }
        // The cargo step runs once a second, on ticks where tickCount % 20 is 7, and only while
        // the key is present.
        if (ship.tickCount % 20 != 7 || !ship.getPersistentData().contains(DATA)
                || tierOf(ship) == null) return;
        CompoundTag tag = ship.getPersistentData().getCompound(DATA);
        // Removed before loading, so the cargo is moved only once.
        ship.getPersistentData().remove(DATA);
        // Only slots 0 to 18 are read; stacks saved in higher slots are not loaded.
        NonNullList<ItemStack> items = NonNullList.withSize(19, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, items, level.registryAccess());
        load(ship, items);
    }

    /** Puts a sunk ship above its owner's home pad, or else on the ground of its own level. */
    private static void rescue(ServerLevel level, ShipEntity ship) {
        // A ship without an owner has no home and falls back to the ground.
        OrbitData.Home home = ship.kit().owner() == null ? null
                : Crews.homeOfPlayer(level.getServer(), ship.kit().owner());
        ServerLevel belt = level.getServer().getLevel(Dims.BELT);
        ServerLevel to;
        BlockPos pad;
        if (home != null && belt != null) {
            to = belt;
            pad = home.pad.above(2); // two blocks above the pad
        } else {
            // the ground under the ship, or above the level's spawn if there is none
            BlockPos ground = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, ship.blockPosition());
            to = level;
            // A heightmap at the minimum height means the column has no ground, so the level's
            // spawn column is used.
            pad = ground.getY() > level.getMinBuildHeight()
                    ? ground.above()
                    : level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, level.getSharedSpawnPos()).above();
        }
        // Velocity is cleared so the ship does not keep falling after the teleport.
        ship.setDeltaMovement(Vec3.ZERO);
        // An empty relative set means absolute coordinates; the ship keeps its yaw and gets pitch
        // 0.
        ship.teleportTo(to, pad.getX() + 0.5, pad.getY(), pad.getZ() + 0.5, Set.of(), ship.getYRot(), 0f);
        FmOrbit.LOG.info("fmorbit: an empty starship fell into the void of {}, put at {} {}",
                level.dimension().location(), to.dimension().location(), pad.toShortString());
    }
}
