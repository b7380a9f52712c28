// Stand-in for NeoForge's explosion events.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ExplosionEvent extends Event {
    private final Level level;
    private final Vec3 center;
    private final float radius;

    public ExplosionEvent(Level level, Vec3 center, float radius) {
        this.level = level;
        this.center = center;
        this.radius = radius;
    }

    public Level getLevel() { return level; }
    public Vec3 getCenter() { return center; }
    public float getRadius() { return radius; }

    public static class Start extends ExplosionEvent implements ICancellableEvent {
        public Start(Level level, Vec3 center, float radius) {
            super(level, center, radius);
        }
    }

    /** The affected blocks are a mutable list: listeners remove the ones to spare. */
    public static class Detonate extends ExplosionEvent {
        private final List<BlockPos> blocks;

        public Detonate(Level level, Vec3 center, float radius, List<BlockPos> blocks) {
            super(level, center, radius);
            this.blocks = blocks;
        }

        public List<BlockPos> getAffectedBlocks() { return blocks; }
    }
}
