/*
 * Hooks two static LandingSite methods. In choose, the ships' own landing search can override the
 * chosen site. In safeGround, Ships.safeUnder can veto ground that the original judged safe.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.rocket.LandingSite;
import me.moltea.unbound.rocket.RocketStructure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Ships;

@Mixin(value = LandingSite.class, remap = false)
public abstract class LandingSiteMixin {

    /**
     * Unless landing on the pad and the structure fits there, the ships' own landing search
     * picks the site when it finds one.
     */
    @Inject(method = "choose", at = @At("HEAD"), cancellable = true, require = 1)
    private static void fmorbit$choose(ServerLevel level, BlockPos landing, RocketStructure shape,
                                       boolean onThePad, CallbackInfoReturnable<BlockPos> cir) {
        // A pad landing where the structure fits keeps Unbound's own choice untouched.
        if (onThePad && LandingSite.fits(level, landing, shape)) return;
        BlockPos held = Ships.landing(level, landing, shape);
        // A null from Ships.landing lets the original choose run as usual.
        if (held != null) cir.setReturnValue(held);
    }

    @Inject(method = "safeGround", at = @At("RETURN"), cancellable = true, require = 1)
    private static void fmorbit$under(ServerLevel level, BlockPos below,
                                      CallbackInfoReturnable<Boolean> cir) {
        // Runs at RETURN and only narrows a true result to false. A false result is never turned
        // into true.
        if (cir.getReturnValueZ() && !Ships.safeUnder(level, below)) cir.setReturnValue(false);
    }
}
