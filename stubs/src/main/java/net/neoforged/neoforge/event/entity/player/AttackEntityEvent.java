// Stand-in for net.neoforged.neoforge.event.entity.player.AttackEntityEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class AttackEntityEvent extends Event {
    protected AttackEntityEvent() {}
    public Entity getTarget() { throw new UnsupportedOperationException(); }
    public Player getEntity() { throw new UnsupportedOperationException(); }
    public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
}
