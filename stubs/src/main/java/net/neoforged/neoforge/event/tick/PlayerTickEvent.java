// Stand-in for net.neoforged.neoforge.event.tick.PlayerTickEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class PlayerTickEvent extends Event {
    protected PlayerTickEvent() {}
    public static class Post extends PlayerTickEvent {
        protected Post() {}
        public Player getEntity() { throw new UnsupportedOperationException(); }
    }
}
