/*
 * Adjusts Unbound's ShipModel for entities that Pilot.tierOf recognises. After data fills the
 * frame, FORM is overwritten with "fm_" plus the tier's key. animation answers
 * unbound:ship/fm_<key> before the original runs. Non-entity animatables and entities without a
 * tier keep the original results.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.client.render.ShipModel;
import me.moltea.unbound.mc.render.geo.GeoFrame;
import me.moltea.unbound.rocket.RocketTier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Pilot;

import software.bernie.geckolib.animatable.GeoAnimatable;

/** Gives ship entities their own model form and animation, keyed by tier. */
@Mixin(value = ShipModel.class, remap = false)
public abstract class ShipModelMixin {

    @Inject(method = "data", at = @At("TAIL"), require = 1)
    private void fmorbit$form(GeoAnimatable animatable, GeoFrame frame, CallbackInfo info) {
        // The pattern match gives a null tier for any animatable that is not an Entity.
        RocketTier tier = (animatable instanceof Entity e) ? Pilot.tierOf(e) : null;
        // Injected at TAIL, so this put comes after everything data itself put into the frame.
        if (tier != null) frame.put(ShipModel.FORM, "fm_" + Pilot.key(tier));
    }

    @Inject(method = "animation", at = @At("HEAD"), cancellable = true, require = 1)
    private void fmorbit$animation(GeoAnimatable animatable, CallbackInfoReturnable<ResourceLocation> cir) {
        RocketTier tier = (animatable instanceof Entity e) ? Pilot.tierOf(e) : null;
        if (tier != null) {
            // Form and animation share the same fm_<key> name, so the two stay paired for each
            // tier.
            cir.setReturnValue(ResourceLocation.fromNamespaceAndPath("unbound", "ship/fm_" + Pilot.key(tier)));
        }
    }
}
