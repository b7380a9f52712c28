// Stand-in for net.neoforged.neoforge.client.event.RenderNameTagEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.util.TriState;

public class RenderNameTagEvent extends Event {
    protected RenderNameTagEvent() {}
    public Entity getEntity() { throw new UnsupportedOperationException(); }
    public void setCanRender(TriState p0) { throw new UnsupportedOperationException(); }
}
