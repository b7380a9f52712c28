// Stand-in for net.neoforged.neoforge.event.tick.EntityTickEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class EntityTickEvent extends Event {
    protected EntityTickEvent() {}
    public static class Post extends EntityTickEvent {
        protected Post() {}
        public Entity getEntity() { throw new UnsupportedOperationException(); }
    }
}
