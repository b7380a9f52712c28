/*
 * Rewrites the first Vec3 argument of ShipTravel.transfer on entry, so the transfer uses the
 * arrival point from Pilot.arrival.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.space.ShipEntity;
import me.moltea.unbound.space.ShipTravel;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ru.telmenia.orbit.Pilot;

@Mixin(value = ShipTravel.class, remap = false)
public abstract class ShipTravelMixin {

    /** Replaces the arrival position of a transfer with the one chosen for the ship. */
    @ModifyVariable(method = "transfer", at = @At("HEAD"), argsOnly = true, ordinal = 0, require = 1)
    private static Vec3 fmorbit$home(Vec3 exit, ShipEntity entity, ServerLevel target) {
        // Pilot.arrival receives the original exit, and its result is the value transfer then sees
        // for that argument.
        return Pilot.arrival(entity, target, exit);
    }
}
