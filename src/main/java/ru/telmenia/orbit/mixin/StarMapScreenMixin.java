/*
 * Replaces each Outfit.has call inside StarMapScreen.wayBack with a check that reports three
 * modules as present whatever the outfit holds.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.client.gui.StarMapScreen;
import me.moltea.unbound.rocket.Outfit;
import me.moltea.unbound.rocket.RocketModule;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Way back: landing gear, return stage and solar array count as always fitted. */
@Mixin(value = StarMapScreen.class, remap = false)
public abstract class StarMapScreenMixin {

  /**
   * require = 1 makes the mixin fail if wayBack contains no Outfit.has call.
   */
  @Redirect(method = "wayBack", require = 1,
            at = @At(value = "INVOKE", target = "Lme/moltea/unbound/rocket/Outfit;has(Lme/moltea/unbound/rocket/RocketModule;)Z"))
  private boolean fmorbit$builtIn(Outfit outfit, RocketModule module) {
    // The three listed modules give true before the outfit is consulted. Any other module gets the
    // real Outfit.has result.
    return module == RocketModule.LANDING_GEAR || module == RocketModule.RETURN_STAGE
        || module == RocketModule.SOLAR_ARRAY || outfit.has(module);
  }
}
