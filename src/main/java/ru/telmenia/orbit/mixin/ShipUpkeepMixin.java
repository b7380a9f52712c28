package ru.telmenia.orbit.mixin;

import me.moltea.unbound.rocket.Fuel;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ship.ShipUpkeep;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Crews;
import ru.telmenia.orbit.FmOrbit;
import ru.telmenia.orbit.Pilot;

/** Fuel, crew access and plate repairs for ship entities. */
@Mixin(value = ShipUpkeep.class, remap = false)
public abstract class ShipUpkeepMixin {

    /**
     * The descriptor pins the overload taking a ShipEntity; the Fuel overload is called below.
     */
    @Inject(method = "fuelIn(Lme/moltea/unbound/space/ShipEntity;Lnet/minecraft/world/item/ItemStack;)I",
            at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$fuel(ShipEntity entity, ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        RocketTier tier = Pilot.tierOf(entity);
        // Non-ship entities get Unbound's own amount.
        if (tier == null) return;

        // Refined fuel counts as a full 1000 mB for chemical ships; the amount is scaled per canister.
        int raw = stack.is(FmOrbit.REFINED_FUEL.get()) && tier.fuel() == Fuel.CHEMICAL
                ? 1000 : ShipUpkeep.fuelIn(tier.fuel(), stack);
        // Unusable stacks yield 0 before any scaling.
        if (raw <= 0) { cir.setReturnValue(0); return; }

        float canister = Pilot.perCanister(entity, tier);
        // For example, raw 1000 with a 250 canister gives 250; raw 500 with 333 gives round(166.5)
        // = 167.
        cir.setReturnValue(Math.round(raw / 1000.0f * canister));
    }

    /** Refined fuel leaves no empty container behind. */
    @Inject(method = "emptied", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$emptied(ItemStack stack, CallbackInfoReturnable<ItemStack> cir) {
        // Other stacks get Unbound's usual empty container.
        if (stack.is(FmOrbit.REFINED_FUEL.get())) cir.setReturnValue(ItemStack.EMPTY);
    }

    /** On the server, any member of the owner's crew may pilot an owned ship. */
    @Inject(method = "mayPilot", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$crew(ShipEntity entity, Player rider, CallbackInfoReturnable<Boolean> cir) {
        // On the client, or for unowned ships, the original check decides.
        if (entity.level().isClientSide() || entity.kit().owner() == null) return;
        if (Pilot.tierOf(entity) == null) return;

        // This only grants access; players outside the crew still fall through to Unbound's check.
        if (Crews.sameCrew(entity.kit().owner(), rider.getUUID())) cir.setReturnValue(true);
    }

    /** Plates repair a ship that is wrecked or below its full hull. */
    @Inject(method = "repairs", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$plates(ShipEntity entity, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (Pilot.tierOf(entity) != null && Pilot.plate(stack)) {
            // A plate on an intact ship returns false here instead of reaching Unbound's check;
            // other items fall through.
            cir.setReturnValue(entity.kit().wrecked() || entity.hull() < entity.form().hull());
        }
    }

    /** A plate restores a twelfth of the full hull, at least 4 points. */
    @Inject(method = "repairPoints(Lme/moltea/unbound/space/ShipEntity;Lnet/minecraft/world/item/ItemStack;)I",
            at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$points(ShipEntity entity, ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        if (Pilot.tierOf(entity) != null && Pilot.plate(stack)) {
            // For example, a hull of 120 gives 10 points; a hull of 30 gives round(2.5) = 3,
            // raised to 4.
            cir.setReturnValue(Math.max(4, Math.round(entity.form().hull() / 12f)));
        }
    }
}
