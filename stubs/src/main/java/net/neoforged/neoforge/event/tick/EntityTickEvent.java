// Stand-in for NeoForge's entity tick events.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class EntityTickEvent extends Event {
    private final Entity entity;

    public EntityTickEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }

    public static class Post extends EntityTickEvent {
        public Post(Entity entity) { super(entity); }
    }
}
