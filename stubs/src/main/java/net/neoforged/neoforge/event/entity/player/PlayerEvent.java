// Stand-in for net.neoforged.neoforge.event.entity.player.PlayerEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class PlayerEvent extends Event {
    protected PlayerEvent() {}
    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        protected PlayerChangedDimensionEvent() {}
        public Player getEntity() { throw new UnsupportedOperationException(); }
        public ResourceKey<Level> getTo() { throw new UnsupportedOperationException(); }
    }
}
