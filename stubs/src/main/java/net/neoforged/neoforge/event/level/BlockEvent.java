// Stand-in for net.neoforged.neoforge.event.level.BlockEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public class BlockEvent extends Event {
    protected BlockEvent() {}
    public static class BreakEvent extends BlockEvent {
        protected BreakEvent() {}
        public LevelAccessor getLevel() { throw new UnsupportedOperationException(); }
        public BlockPos getPos() { throw new UnsupportedOperationException(); }
        public Player getPlayer() { throw new UnsupportedOperationException(); }
        public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
    }
    public static class EntityPlaceEvent extends BlockEvent {
        protected EntityPlaceEvent() {}
        public LevelAccessor getLevel() { throw new UnsupportedOperationException(); }
        public Entity getEntity() { throw new UnsupportedOperationException(); }
        public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
    }
}
