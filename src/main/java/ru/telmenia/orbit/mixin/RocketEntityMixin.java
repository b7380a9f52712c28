/*
 * Cancels RocketEntity.shed at its head for ship tiers, so the original never runs for them.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.entity.RocketEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.telmenia.orbit.Ships;

@Mixin(value = RocketEntity.class, remap = false)
public abstract class RocketEntityMixin {

    /** Ships never shed parts in flight. */
    @Inject(method = "shed", at = @At("HEAD"), cancellable = true, require = 1)
    private void fmorbit$whole(CallbackInfo info) {
        // Non-ship tiers return without cancelling and shed parts as usual.
        if (Ships.ship(((RocketEntity) (Object) this).tier())) info.cancel();
    }
}
