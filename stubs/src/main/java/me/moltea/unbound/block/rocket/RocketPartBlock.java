// Stand-in for me.moltea.unbound.block.rocket.RocketPartBlock (generated skeleton: members the mod calls).
package me.moltea.unbound.block.rocket;

import net.minecraft.world.level.block.Block;

public class RocketPartBlock extends Block {
    protected RocketPartBlock() {}
}
