/*
 * Replaces all four RocketStructure factory methods with their Ships counterparts. Each is
 * cancelled at its head, so Unbound's own construction never runs.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.rocket.RocketStructure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Ships;

/** Hands back the ships' structures in place of Unbound's. */
@Mixin(value = RocketStructure.class, remap = false)
public abstract class RocketStructureMixin {

    @Inject(method = "lunar", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$lunar(CallbackInfoReturnable<RocketStructure> cir) {
        // There is no tier or ship check, so every caller of lunar gets Ships.lunar().
        cir.setReturnValue(Ships.lunar());
    }

    @Inject(method = "interplanetary", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$interplanetary(CallbackInfoReturnable<RocketStructure> cir) {
        // The same unconditional swap applies to interplanetary.
        cir.setReturnValue(Ships.interplanetary());
    }

    @Inject(method = "heavy", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$heavy(CallbackInfoReturnable<RocketStructure> cir) {
        // The same unconditional swap applies to heavy.
        cir.setReturnValue(Ships.heavy());
    }

    @Inject(method = "deepSpace", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$deep(CallbackInfoReturnable<RocketStructure> cir) {
        // The same unconditional swap applies to deepSpace.
        cir.setReturnValue(Ships.deep());
    }
}
