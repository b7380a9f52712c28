// Stand-in for net.neoforged.neoforge.event.level.ExplosionEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class ExplosionEvent extends Event {
    protected ExplosionEvent() {}
    public static class Detonate extends ExplosionEvent {
        protected Detonate() {}
        public Level getLevel() { throw new UnsupportedOperationException(); }
        public List<BlockPos> getAffectedBlocks() { throw new UnsupportedOperationException(); }
    }
    public static class Start extends ExplosionEvent {
        protected Start() {}
        public Level getLevel() { throw new UnsupportedOperationException(); }
        public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
    }
}
