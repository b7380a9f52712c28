/*
 * Redirects RocketTier.mountOffset to Ships.mount for tiers that Ships.ship accepts, returning the
 * ships' position for the given seat. Other tiers keep Unbound's offsets.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.rocket.RocketTier;

import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Ships;

@Mixin(value = RocketTier.class, remap = false)
public abstract class RocketTierMixin {

    /** Ship tiers use the ships' own seat offsets. */
    @Inject(method = "mountOffset", at = @At("HEAD"), cancellable = true, require = 1)
    private void fmorbit$mount(int seat, CallbackInfoReturnable<Vec3> cir) {
        RocketTier tier = (RocketTier) (Object) this;
        // The seat index is passed through unchanged; no range check happens here.
        if (Ships.ship(tier)) cir.setReturnValue(Ships.mount(tier, seat));
    }
}
