// Stand-in for me.moltea.unbound.rocket.RocketStructure (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;

public class RocketStructure {
    protected RocketStructure() {}
    public static RocketStructure of(RocketTier p0) { throw new UnsupportedOperationException(); }
    public Iterable<RocketStructure.Piece> pieces() { throw new UnsupportedOperationException(); }
    public int cabin() { throw new UnsupportedOperationException(); }
    public void land(ServerLevel p0, BlockPos p1) { throw new UnsupportedOperationException(); }
    public void remove(ServerLevel p0, BlockPos p1) { throw new UnsupportedOperationException(); }
    private RocketStructure(int p0, int p1) { throw new UnsupportedOperationException(); }
    public RocketStructure put(int p0, int p1, int p2, Supplier<? extends Block> p3) { throw new UnsupportedOperationException(); }
    public int top;
    public static RocketStructure lunar() { throw new UnsupportedOperationException(); }
    public static RocketStructure interplanetary() { throw new UnsupportedOperationException(); }
    public static RocketStructure heavy() { throw new UnsupportedOperationException(); }
    public static RocketStructure deepSpace() { throw new UnsupportedOperationException(); }
    public static final class Piece {
        protected Piece() {}
        public boolean pad() { throw new UnsupportedOperationException(); }
        public BlockPos offset() { throw new UnsupportedOperationException(); }
    }
}
