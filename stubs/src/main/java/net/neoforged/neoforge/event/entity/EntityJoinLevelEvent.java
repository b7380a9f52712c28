// Stand-in for net.neoforged.neoforge.event.entity.EntityJoinLevelEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class EntityJoinLevelEvent extends Event {
    protected EntityJoinLevelEvent() {}
    public Entity getEntity() { throw new UnsupportedOperationException(); }
    public Level getLevel() { throw new UnsupportedOperationException(); }
    public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
}
