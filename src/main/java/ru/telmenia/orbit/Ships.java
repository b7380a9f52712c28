/*
 * Defines the block layouts of the starship tiers and the seat offsets for riding them, places an
 * assembled starship at a site and searches for such sites. Server events are handled too:
 * breaking a starship block packs the whole ship into an item, explosions leave starship blocks
 * standing, and refined fuel used on a chemical-fuel rocket adds fuel. cabinOf and at turn any
 * rocket core or part position into its core block entity, which the protection and refuelling
 * handlers share. tick passes assembled starship cores to Pilot once a second.
 */
package ru.telmenia.orbit;

import java.util.function.Supplier;

import me.moltea.unbound.block.rocket.RocketBlock;
import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.block.rocket.RocketPartBlock;
import me.moltea.unbound.block.rocket.RocketPartBlockEntity;
import me.moltea.unbound.registry.ModBlocks;
import me.moltea.unbound.rocket.Fuel;
import me.moltea.unbound.rocket.LandingSite;
import me.moltea.unbound.rocket.RocketStructure;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.rocket.Route;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.rocket.Worlds;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;

import ru.telmenia.orbit.mixin.RocketStructureAccess;

/** Starship structures, seat mounts, landing sites, protection and refuelling. */
public final class Ships {
    public static final int CELL_TICKS = 600;

    private Ships() {
    }

    /**
     * A tier counts as a starship only when its route is SPACE; cabinOf, tick and landing all use
     * this test.
     */
    public static boolean ship(RocketTier tier) {
        return tier.route() == Route.SPACE;
    }

    /**
     * Builder over a RocketStructure made through the mixin accessor; calls chain, and done sets
     * its top value and returns the structure.
     */
    private static final class Plan {
        final RocketStructure s;

        Plan(int width) {
            s = RocketStructureAccess.fmorbit$make(1, width);
        }

        Plan put(int x, int y, int z, Supplier<? extends Block> block) {
            ((RocketStructureAccess) s).fmorbit$put(x, y, z, block);
            return this;
        }

        /**
         * Fills z0 to z1 inclusive along z, so row(0, 1, 1, 2, b) puts two blocks, at z 1 and z 2.
         */
        Plan row(int x, int y, int z0, int z1, Supplier<? extends Block> block) {
            for (int z = z0; z <= z1; z++) put(x, y, z, block);
            return this;
        }

        /**
         * Mirrors a row at -x and x; with x = 0 both rows would fall on the same cells.
         */
        Plan pair(int x, int y, int z0, int z1, Supplier<? extends Block> block) {
            return row(-x, y, z0, z1, block).row(x, y, z0, z1, block);
        }

        RocketStructure done(int top) {
            ((RocketStructureAccess) s).fmorbit$top(top);
            return s;
        }
    }

    /** Block layouts of the starship tiers: nose to the north, engine to the south. */
    public static RocketStructure lunar() {
        // Nine blocks: nose, hull, two tanks, engine and four fins at x = -1 and 1; none of the
        // layouts puts anything at z = 0 on the axis.
        return new Plan(1)
            .put(0, 1, -2, ModBlocks.NOSE_CONE)
            .put(0, 1, -1, ModBlocks.ROCKET_HULL)
            .row(0, 1, 1, 2, ModBlocks.FUEL_TANK)
            .put(0, 1, 3, ModBlocks.ROCKET_ENGINE)
            .pair(1, 1, 1, 2, ModBlocks.ROCKET_FIN)
            .done(4);
    }

    public static RocketStructure interplanetary() {
        // Fifteen blocks; boosters flank the three tanks, and the fins sit one column further out,
        // only at z = 2.
        return new Plan(1)
            .put(0, 1, -3, ModBlocks.NOSE_CONE)
            .put(0, 1, -2, ModBlocks.ROCKET_HULL)
            .put(0, 1, -1, ModBlocks.HEAT_SHIELD)
            .row(0, 1, 1, 3, ModBlocks.FUEL_TANK)
            .put(0, 1, 4, ModBlocks.ROCKET_ENGINE)
            .pair(1, 1, 1, 3, ModBlocks.BOOSTER)
            .pair(2, 1, 2, 2, ModBlocks.ROCKET_FIN)
            .done(6);
    }

    public static RocketStructure heavy() {
        // Width-2 layout of 25 blocks: two booster columns on each side of four helium tanks, with
        // a fusion engine at the rear.
        return new Plan(2)
            .put(0, 1, -4, ModBlocks.NOSE_CONE)
            .row(0, 1, -3, -2, ModBlocks.ROCKET_HULL)
            .put(0, 1, -1, ModBlocks.HEAT_SHIELD)
            .row(0, 1, 1, 4, ModBlocks.HELIUM_TANK)
            .put(0, 1, 5, ModBlocks.FUSION_ENGINE)
            .pair(1, 1, 1, 4, ModBlocks.BOOSTER)
            .pair(2, 1, 1, 4, ModBlocks.BOOSTER)
            .done(7);
    }

    public static RocketStructure deep() {
        Plan plan = new Plan(2)
            .put(0, 1, -5, ModBlocks.NOSE_CONE)
            .put(0, 1, -4, ModBlocks.ROCKET_HULL)
            .row(0, 1, -3, -2, ModBlocks.HABITAT_MODULE)
            .put(0, 1, -1, ModBlocks.HEAT_SHIELD)
            .row(0, 1, 1, 5, ModBlocks.HELIUM_TANK)
            .put(0, 1, 6, ModBlocks.FUSION_ENGINE);
        // The side columns at x = -2 and 2 are built on two layers, y = 1 and 2, each with a heat
        // shield, three helium tanks and a fusion engine, giving 20 of the 31 blocks.
        for (int y = 1; y <= 2; y++)
            plan.pair(2, y, 2, 2, ModBlocks.HEAT_SHIELD)
                .pair(2, y, 3, 5, ModBlocks.HELIUM_TANK)
                .pair(2, y, 6, 6, ModBlocks.FUSION_ENGINE);
        return plan.done(8);
    }

    /** Seat offset for the tier and the seat slot, in blocks. */
    public static Vec3 mount(RocketTier tier, int slot) {
        // cap and along are in sixteenths of a block; the seat sits one sixteenth above cap and
        // moves back by a fixed step for each slot.
        double cap = switch (tier) {
            case LUNAR -> 32;
            case INTERPLANETARY -> 33;
            case HEAVY -> 35;
            default -> 33;
        };
        double along = switch (tier) {
            case LUNAR -> 12 + 15 * slot;
            case INTERPLANETARY -> 12 + 16 * slot;
            case HEAVY -> 12 + 16 * slot;
            default -> 10 + 13 * slot;
        };
        // Example: LUNAR slot 1 gives y = 33 / 16 = 2.0625 and z = 27 / 16 = 1.6875 blocks; slot 0
        // of the three named tiers sits at z = 0.75.
        return new Vec3(0, (cap + 1) / 16.0, along / 16.0);
    }

    /** Builds the tier's structure at the site, sets its assembled core and fills it. */
    public static RocketBlockEntity place(ServerLevel level, BlockPos foot, RocketTier tier,
                                                 int fuel, int charge) {
        // Structure blocks are laid first and the core is set afterwards, so the block at foot
        // ends up as the assembled core facing north, the direction the layouts are drawn in.
        RocketStructure.of(tier).land(level, foot);
        // Flag 3 both notifies neighbours and sends the change to clients.
        level.setBlock(foot, ModBlocks.rocket(tier).get().defaultBlockState()
            .setValue(RocketBlock.FACING, Direction.NORTH)
            .setValue(RocketBlock.ASSEMBLED, true), 3);
        // Returns null when no rocket block entity is found at foot, leaving fuel and charge
        // unset.
        if (!(level.getBlockEntity(foot) instanceof RocketBlockEntity rocket)) return null;
        rocket.setFuel(fuel);
        rocket.setCharge(charge);
        return rocket;
    }

    /** Once a second, staggered by position, hands an assembled starship core to Pilot. */
    public static void tick(RocketBlockEntity rocket) {
        Level level = rocket.getLevel();
        if (level == null || level.isClientSide || !rocket.assembled() || !ship(rocket.tier())) return;
        // The low ten bits of the packed position, 0 to 1023, shift the phase so cores run on
        // different ticks; a core with offset 5 runs when game time modulo 20 is 15.
        if ((level.getGameTime() + (rocket.getBlockPos().asLong() & 0x3FF)) % 20 != 0) return;
        Pilot.assembled(rocket);
    }

    /**
     * True if nothing harmful lies around and below the site; each column is
     * checked downward until its first non-air block.
     */
    public static boolean safeUnder(ServerLevel level, BlockPos foot) {
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        // Covers 7 columns across x and 12 along z, reaching one block further toward positive z,
        // where the engines are.
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -5; dz <= 6; dz++)
                for (int dy = 1; dy >= -4; dy--) {
                    BlockState state = level.getBlockState(pos.set(foot.getX() + dx, foot.getY() + dy, foot.getZ() + dz));
                    if (LandingSite.harmful(level, state)) return false;
                    // dy 1 and 0 are always checked; below foot, a column stops at its first
                    // non-air block, which has already been checked for harm.
                    if (dy < 0 && !state.isAir()) break;
                }
        return true;
    }

    /** The nine columns around the axis are reachable from above. */
    private static boolean open(ServerLevel level, BlockPos foot) {
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++)
                if (level.getHeight(Heightmap.Types.MOTION_BLOCKING,
                    foot.getX() + dx, foot.getZ() + dz) > foot.getY() + 1) return false;
        return true;
    }

    /** Surface height spread over a 3x3 grid spaced reach apart. */
    private static int rough(ServerLevel level, int x, int z, int reach) {
        // Samples offsets -reach, 0 and reach on both axes; with reach 4 that is the corners, edge
        // midpoints and centre of a 9 by 9 square.
        int lo = Integer.MAX_VALUE, hi = Integer.MIN_VALUE;
        for (int dx = -reach; dx <= reach; dx += reach)
            for (int dz = -reach; dz <= reach; dz += reach) {
                int y = LandingSite.surface(level, x + dx, z + dz);
                lo = Math.min(lo, y);
                hi = Math.max(hi, y);
            }
        return hi - lo;
    }

    /**
     * Picks the best flat, safe spot within 24 blocks of center that fits a
     * starship body, preferring close, even and open ground; null if there is
     * none or the body is not a starship's.
     */
    public static BlockPos landing(ServerLevel level, BlockPos center, RocketStructure body) {
        if (level.dimensionType().hasCeiling()) return null; // no open sky to land from
        boolean space = false;
        // Identity comparison: body must be the very structure RocketStructure.of returns for a
        // starship tier.
        for (RocketTier tier : RocketTier.values())
            if (ship(tier) && RocketStructure.of(tier) == body) {
                space = true;
                break;
            }
        if (!space) return null;
        // In a world with clouds, sites under cover are not penalised.
        World world = Worlds.of(level.dimension());
        boolean top = world != null && world.clouds();
        BlockPos chosen = null;
        int score = Integer.MAX_VALUE;
        // Candidates every 2 blocks, 25 by 25 = 625 spots around center.
        for (int dx = -24; dx <= 24; dx += 2)
            for (int dz = -24; dz <= 24; dz += 2) {
                int x = center.getX() + dx, z = center.getZ() + dz;
                // Cheap filter first: a spot is rejected when the 3 by 3 samples one block apart
                // differ by more than 1 in height.
                if (rough(level, x, z, 1) > 1) continue;
                BlockPos spot = new BlockPos(x, LandingSite.surface(level, x, z), z);
                if (!LandingSite.fits(level, spot, body)) continue;
                // Squared distance plus 30 per block of wider roughness plus 5000 when covered;
                // the farthest corner adds only 24 * 24 * 2 = 1152, so cover outweighs distance.
                // For dx 4, dz -6 and roughness 2: 16 + 36 + 60 = 112.
                int s = dx * dx + dz * dz + rough(level, x, z, 4) * 30 + (top || open(level, spot) ? 0 : 5000);
                // The costly safety and standing checks run only for a spot that would beat the
                // current best; the strict < keeps the first of equal scores in scan order.
                if (s < score && safeUnder(level, spot)
                    && LandingSite.stand(level, spot, Direction.NORTH, 1, 8) != null) {
                    score = s;
                    chosen = spot;
                }
            }
        return chosen;
    }

    /** The core position of the assembled starship the tile belongs to, or null. */
    public static BlockPos cabinOf(Level level, BlockPos tile) {
        // Also null for assembled cores of tiers that are not starships.
        RocketBlockEntity rocket = at(level, tile);
        return rocket != null && rocket.assembled() && ship(rocket.tier()) ? rocket.getBlockPos() : null;
    }

    /** Breaking any part of a starship packs it into the player's inventory instead, or drops it if full. */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void breaking(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        BlockPos cabin = cabinOf(level, event.getPos());
        if (cabin == null) return;
        // Cancelled before the player checks, so no starship block breaks here; a fake player or
        // non-player gets nothing.
        event.setCanceled(true);
        if (!(event.getPlayer() instanceof ServerPlayer player) || player instanceof FakePlayer) return;
        if (!(level.getBlockEntity(cabin) instanceof RocketBlockEntity rocket)) return;
        // Packs through the core position, whichever part was hit.
        ItemStack ship = StarshipItem.pack(level, cabin, rocket);
        // Name is read before the inventory add, since adding can shrink the stack to empty;
        // whatever does not fit is dropped at the player.
        Component name = ship.getHoverName();
        if (!player.getInventory().add(ship)) player.drop(ship, false);
        level.playSound(null, cabin, SoundEvents.ITEM_PICKUP, SoundSource.PLAYERS, 0.8f, 0.7f);
        player.displayClientMessage(Component.translatable("message.fmorbit.starship.packed",
            name).withStyle(net.minecraft.ChatFormatting.GOLD), true);
    }

    /** Explosions spare starship blocks. */
    @SubscribeEvent
    public static void boom(ExplosionEvent.Detonate event) {
        // Any affected position that resolves to an assembled starship core is kept out of the
        // blast.
        event.getAffectedBlocks().removeIf(pos -> cabinOf(event.getLevel(), pos) != null);
    }

    /** The rocket core at pos, or the core a rocket part at pos belongs to; null otherwise. */
    private static RocketBlockEntity at(Level level, BlockPos pos) {
        if (level.getBlockEntity(pos) instanceof RocketBlockEntity rocket) return rocket;
        // A part counts only when its stored core position still holds a rocket block entity.
        if (level.getBlockEntity(pos) instanceof RocketPartBlockEntity tile
                && tile.core() != null
                && level.getBlockEntity(tile.core()) instanceof RocketBlockEntity rocket)
            return rocket;
        return null;
    }

    /** Refined fuel used on an assembled rocket adds one unit of fuel. */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void refuel(PlayerInteractEvent.RightClickBlock event) {
        if (!event.getItemStack().is(FmOrbit.REFINED_FUEL.get())) return;
        Level level = event.getLevel();
        Block clicked = level.getBlockState(event.getPos()).getBlock();
        // Only clicks with refined fuel in hand on a rocket core or part block go further.
        if (!(clicked instanceof RocketBlock) && !(clicked instanceof RocketPartBlock)) return;
        // The client cancels too, so the click isn't handled further there.
        if (level.isClientSide) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            return;
        }
        RocketBlockEntity rocket = at(level, event.getPos());
        // Unassembled rockets are not cancelled on the server, so the click proceeds as usual
        // there.
        if (rocket == null || !rocket.assembled()) return;

        // From here the event is cancelled, so messages replace the default interaction; only
        // chemical-fuel tiers accept refined fuel.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
        if (rocket.tier().fuel() != Fuel.CHEMICAL) {
            say(event, Component.translatable("message.fmorbit.fuel.wrong").withStyle(ChatFormatting.RED));
            return;
        }
        if (rocket.fuelFull()) {
            say(event, Component.translatable("message.fmorbit.fuel.full"));
            return;
        }
        rocket.setFuel(rocket.fuel() + 1);
        // Players with infinite materials, such as those in creative mode, keep the item.
        if (!event.getEntity().hasInfiniteMaterials()) event.getItemStack().shrink(1);
        // Pitch climbs from 0.8 toward 1.2 as the tank fills; fuel 5 of 10 gives 0.8 + 0.4 * 5 /
        // 10 = 1.0.
        level.playSound(null, rocket.getBlockPos(), SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 0.8f,
            0.8f + 0.4f * rocket.fuel() / rocket.tank());
        say(event, Component.translatable("message.fmorbit.fuel.now", rocket.fuel(), rocket.tank())
            .withStyle(ChatFormatting.GOLD));
    }

    private static void say(PlayerInteractEvent event, Component message) {
        // true shows the message above the hotbar instead of in chat.
        event.getEntity().displayClientMessage(message, true);
    }
}
