/*
 * Appends a call to Ships.tick at the end of every RocketBlockEntity server tick, so ship logic
 * runs after Unbound's own tick work for that block entity.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.block.rocket.RocketBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.telmenia.orbit.Ships;

@Mixin(value = RocketBlockEntity.class, remap = false)
public abstract class RocketBlockEntityMixin {

    @Inject(method = "serverTick", at = @At("TAIL"), require = 1)
    private void fmorbit$charge(CallbackInfo info) {
        // Casting through Object is needed because the mixin class is not typed as a
        // RocketBlockEntity.
        Ships.tick((RocketBlockEntity) (Object) this);
    }
}
