/*
 * Cancels block breaking, placing, block and item use, player damage, explosions and mob spawns in
 * the hub dimension, and keeps hub players fed. Every handler starts with hub(level), so other
 * dimensions are untouched. free() exempts creative operators only from the break, place and use
 * handlers, not from the damage, explosion, mob or food rules.
 */
package ru.telmenia.orbit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.ExplosionEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Hub protection. Changing blocks is allowed only to operators in creative
 * (permission level 2); everything else is cancelled.
 */
public final class HubRules {
    private HubRules() {
    }

    /**
     * Only a Level whose dimension is Dims.HUB matches; any other LevelAccessor gives false, so
     * its events pass unchanged.
     */
    private static boolean hub(net.minecraft.world.level.LevelAccessor level) {
        return level instanceof Level l && l.dimension().equals(Dims.HUB);
    }

    /**
     * A null or non-player entity fails the instanceof check, so a placement with no player behind
     * it is cancelled in the hub.
     */
    private static boolean free(Entity player) {
        return player instanceof Player p && p.isCreative() && p.hasPermissions(2);
    }

    @SubscribeEvent
    public static void breaking(BlockEvent.BreakEvent event) {
        if (hub(event.getLevel()) && !free(event.getPlayer())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void placing(BlockEvent.EntityPlaceEvent event) {
        if (hub(event.getLevel()) && !free(event.getEntity())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void using(PlayerInteractEvent.RightClickBlock event) {
        if (!hub(event.getLevel()) || free(event.getEntity())) {
            return;
        }
        BlockPos pos = event.getPos();
        // The mod's own blocks stay usable.
        if (event.getLevel().getBlockState(pos).getBlock() instanceof OrbitBlock) {
            return;
        }
        event.setCanceled(true);
        // Besides cancelling, the result is set to FAIL so the click reports failure rather than
        // the default result.
        event.setCancellationResult(InteractionResult.FAIL);
    }

    @SubscribeEvent
    public static void item(PlayerInteractEvent.RightClickItem event) {
        if (!hub(event.getLevel()) || free(event.getEntity())) {
            return;
        }
        // Only food and written books may be used.
        if (event.getItemStack().getFoodProperties(event.getEntity()) != null
                || event.getItemStack().getItem() == Items.WRITTEN_BOOK) {
            return;
        }
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);
    }

    /** Players take no damage in the hub except from /kill. */
    @SubscribeEvent
    public static void hurt(LivingIncomingDamageEvent event) {
        // GENERIC_KILL is the type /kill deals, so a stuck player can still be killed; non-player
        // mobs still take damage.
        if (hub(event.getEntity().level()) && event.getEntity() instanceof Player
                && !event.getSource().is(DamageTypes.GENERIC_KILL)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void boom(ExplosionEvent.Start event) {
        if (hub(event.getLevel())) {
            event.setCanceled(true);
        }
    }

    /** Mobs never join the hub. */
    @SubscribeEvent
    public static void join(EntityJoinLevelEvent event) {
        // The client-side check means only server joins are cancelled.
        if (hub(event.getLevel()) && !event.getLevel().isClientSide
                && event.getEntity() instanceof Mob) {
            event.setCanceled(true);
        }
    }

    /** Players in the hub are kept fed, checked every 2 seconds. */
    @SubscribeEvent
    public static void fed(PlayerTickEvent.Post event) {
        Player p = event.getEntity();
        // Every 40 ticks, that is 2 s at 20 ticks per second, food is reset to the full 20 with
        // saturation 5.
        if (!p.level().isClientSide && p.tickCount % 40 == 0 && hub(p.level())) {
            p.getFoodData().setFoodLevel(20);
            p.getFoodData().setSaturation(5f);
        }
    }
}
