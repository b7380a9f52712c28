// Stand-in for me.moltea.unbound.block.rocket.RocketPartBlockEntity (generated skeleton: members the mod calls).
package me.moltea.unbound.block.rocket;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class RocketPartBlockEntity extends BlockEntity {
    protected RocketPartBlockEntity() {}
    public BlockPos core() { throw new UnsupportedOperationException(); }
}
