// Stand-in for me.moltea.unbound.registry.ModBlocks (generated skeleton: members the mod calls).
package me.moltea.unbound.registry;

import me.moltea.unbound.rocket.RocketTier;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlocks {
    protected ModBlocks() {}
    public static final DeferredBlock<Block> BOOSTER = null;
    public static final DeferredBlock<Block> FUEL_TANK = null;
    public static final DeferredBlock<Block> FUSION_ENGINE = null;
    public static final DeferredBlock<Block> HABITAT_MODULE = null;
    public static final DeferredBlock<Block> HEAT_SHIELD = null;
    public static final DeferredBlock<Block> HELIUM_TANK = null;
    public static final DeferredBlock<Block> LAUNCH_PAD = null;
    public static final DeferredBlock<Block> NOSE_CONE = null;
    public static final DeferredBlock<Block> ROCKET_ENGINE = null;
    public static final DeferredBlock<Block> ROCKET_FIN = null;
    public static final DeferredBlock<Block> ROCKET_HULL = null;
    public static DeferredBlock<Block> rocket(RocketTier p0) { throw new UnsupportedOperationException(); }
}
