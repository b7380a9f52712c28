/*
 * Intercepts the landability check before it runs. When the player's vehicle yields a rocket tier
 * through Pilot.tierOf, Pilot.allows decides the answer instead.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.space.SpaceMap;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Pilot;

/** Hull-tier landing rule: while riding a rocket, its tier decides whether a body is landable. */
@Mixin(value = SpaceMap.class, remap = false)
public abstract class SpaceMapMixin {

  /**
   * The full descriptor selects the landable overload that takes a Body and a Player. require = 1
   * makes the mixin fail if this injection matches nothing.
   */
  @Inject(method = "landable(Lme/moltea/unbound/space/SpaceMap$Body;Lnet/minecraft/world/entity/player/Player;)Z",
          at = @At("HEAD"), cancellable = true, require = 1)
  private static void fmorbit$hull(SpaceMap.Body body, Player player, CallbackInfoReturnable<Boolean> cir) {
    // A null player, or a vehicle for which Pilot.tierOf gives null, leaves tier null.
    RocketTier tier = player == null ? null : Pilot.tierOf(player.getVehicle());
    // Without a tier the callback stays unset, so SpaceMap's own landable rule applies.
    if (tier != null) cir.setReturnValue(Pilot.allows(tier, body, player));
  }
}
