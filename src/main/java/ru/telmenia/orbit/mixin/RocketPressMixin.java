/*
 * Intercepts RocketBlockEntity.pressed before Unbound handles it. Only button id 0 on an assembled
 * rocket of a ship tier is taken over; any other press runs the original.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.block.rocket.RocketBlockEntity;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.telmenia.orbit.Pilot;
import ru.telmenia.orbit.Ships;

/**
 * Button 0 on an assembled ship closes the rocket menu and boards the player instead of
 * Unbound's own handling.
 */
@Mixin(value = RocketBlockEntity.class, remap = false)
public abstract class RocketPressMixin {

    @Inject(method = "pressed", at = @At("HEAD"), cancellable = true, require = 1)
    private void fmorbit$pilot(ServerPlayer entity, int id, CallbackInfo info) {
        RocketBlockEntity rocket = (RocketBlockEntity) (Object) this;
        // Any one of the three checks failing returns without cancelling.
        if (id != 0 || !rocket.assembled() || !Ships.ship(rocket.tier())) return;

        // The call is cancelled first so the original handler is skipped. The menu is closed
        // before Pilot.board runs, so the player boards with no rocket container open.
        info.cancel();
        entity.closeContainer();
        Pilot.board(entity, rocket);
    }
}
