/*
 * Cuts the sky lookup short at its start. When the requested dimension passes Dims.ours, one
 * shared Sky is returned and the original lookup never runs.
 */
package ru.telmenia.orbit.mixin;

import java.util.List;

import me.moltea.unbound.client.sky.Skies;
import me.moltea.unbound.client.sky.Sky;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Dims;

/** Any orbit dimension gets an empty sky. */
@Mixin(value = Skies.class, remap = false)
public abstract class SkiesMixin {

  /**
   * Built once when the class loads and handed back for every matching dimension, so all of them
   * share this one instance.
   */
  @Unique private static final Sky FMORBIT_SKY = new Sky(null, List.of(), null);

  @Inject(method = "of", at = @At("HEAD"), cancellable = true)
  private static void fmorbit$of(ResourceKey<Level> dimension, CallbackInfoReturnable<Sky> cir) {
    // The null check keeps a null key away from Dims.ours. Otherwise the callback is left unset
    // and Skies.of runs as usual.
    if (dimension != null && Dims.ours(dimension)) cir.setReturnValue(FMORBIT_SKY);
  }
}
