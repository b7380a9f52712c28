/*
 * Overrides two static lookups at their start. space reports the Solar System map key for any
 * level that Dims.ours accepts. position reads the client's current level and, for the hub or belt
 * dimension, returns a fixed offset from Earth's center. In every other case the callback stays
 * unset, so the original methods answer.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.client.space.SpaceEye;
import me.moltea.unbound.space.SpaceMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Dims;

/** Places our orbit dimensions in the Solar System and sets the viewer position for hub and belt. */
@Mixin(value = SpaceEye.class, remap = false)
public abstract class SpaceEyeMixin {

  @Inject(method = "space", at = @At("HEAD"), cancellable = true)
  private static void fmorbit$space(ClientLevel level, CallbackInfoReturnable<ResourceKey<Level>> cir) {
    if (level != null && Dims.ours(level.dimension())) cir.setReturnValue(SpaceMap.SOLAR_SYSTEM);
  }

  @Inject(method = "position", at = @At("HEAD"), cancellable = true)
  private static void fmorbit$position(CallbackInfoReturnable<Vec3> cir) {
    // position takes no level argument, so the client's current level is read here. With no level
    // loaded, the original method answers.
    ClientLevel level = Minecraft.getInstance().level;
    if (level == null) return;
    if (level.dimension().equals(Dims.HUB)) {
      // For example, if Earth's center were (0, 0, 0), the hub viewer would sit at (150, -390,
      // 1050).
      cir.setReturnValue(SpaceMap.EARTH.center().add(150, -390, 1050));
    } else if (level.dimension().equals(Dims.BELT)) {
      // The belt uses its own offset from the same center. Any other dimension falls through to
      // the original position.
      cir.setReturnValue(SpaceMap.EARTH.center().add(-620, -300, -1150));
    }
  }
}
