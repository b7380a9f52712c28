// Stand-in for NeoForge's name tag event.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.util.TriState;

public class RenderNameTagEvent extends Event {
    private final Entity entity;
    private TriState canRender = TriState.DEFAULT;

    public RenderNameTagEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
    public void setCanRender(TriState canRender) { this.canRender = canRender; }
    public TriState canRender() { return canRender; }
}
