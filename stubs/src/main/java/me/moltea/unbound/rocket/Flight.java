// Stand-in for me.moltea.unbound.rocket.Flight (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;

import me.moltea.unbound.block.rocket.RocketBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Flight {
    protected Flight() {}
    public static boolean canLift(Level p0, BlockPos p1, RocketBlockEntity p2) { throw new UnsupportedOperationException(); }
}
