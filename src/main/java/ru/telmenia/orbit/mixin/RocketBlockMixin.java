/*
 * Post-processes RocketBlock placement. After the original getStateForPlacement returns, ship
 * tiers get FACING overridden to north, while other tiers keep the state the original chose.
 */
package ru.telmenia.orbit.mixin;

import me.moltea.unbound.block.rocket.RocketBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.telmenia.orbit.Ships;

@Mixin(value = RocketBlock.class, remap = false)
public abstract class RocketBlockMixin {

    /** Ship rocket blocks are always placed facing north. */
    @Inject(method = "getStateForPlacement", at = @At("RETURN"), cancellable = true, require = 1)
    private void fmorbit$north(BlockPlaceContext context, CallbackInfoReturnable<BlockState> cir) {
        BlockState state = cir.getReturnValue();
        // A null state means placement was refused; it is passed through unchanged rather than
        // dereferenced. The tier comes from this block, so only ship rocket blocks are affected.
        if (state == null || !Ships.ship(((RocketBlock) (Object) this).tier())) return;
        cir.setReturnValue(state.setValue(RocketBlock.FACING, Direction.NORTH));
    }
}
