// Stand-in for NeoForge's explosion events.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ExplosionEvent extends Event {
    private final Level level;

    public ExplosionEvent(Level level) { this.level = level; }

    public Level getLevel() { return level; }

    public static class Start extends ExplosionEvent implements ICancellableEvent {
        public Start(Level level) { super(level); }
    }

    public static class Detonate extends ExplosionEvent {
        private final List<BlockPos> blocks;

        public Detonate(Level level, List<BlockPos> blocks) {
            super(level);
            this.blocks = blocks;
        }

        public List<BlockPos> getAffectedBlocks() { return blocks; }
    }
}
