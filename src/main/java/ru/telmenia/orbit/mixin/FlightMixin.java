/*
 * Makes Unbound's Flight.canLift report true for rocket block entities whose tier Ships.ship
 * accepts. The answer is given at the method head, before its own checks run; other tiers fall
 * through to the original logic.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.block.rocket.RocketBlockEntity;
import me.moltea.unbound.rocket.Flight;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Ships;

@Mixin(value = Flight.class, remap = false)
public abstract class FlightMixin {

    /** Ships always pass the lift check. */
    @Inject(method = "canLift", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$lift(Level level, BlockPos rocket, RocketBlockEntity entity,
                                     CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value on a cancellable callback also cancels the call, so the original
        // body is skipped only for ships.
        if (Ships.ship(entity.tier())) cir.setReturnValue(true);
    }
}
