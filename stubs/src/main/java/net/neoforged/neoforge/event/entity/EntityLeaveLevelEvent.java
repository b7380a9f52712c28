// Stand-in for net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class EntityLeaveLevelEvent extends Event {
    protected EntityLeaveLevelEvent() {}
    public Entity getEntity() { throw new UnsupportedOperationException(); }
    public Level getLevel() { throw new UnsupportedOperationException(); }
}
