// Stand-in for net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class LivingIncomingDamageEvent extends Event {
    protected LivingIncomingDamageEvent() {}
    public LivingEntity getEntity() { throw new UnsupportedOperationException(); }
    public DamageSource getSource() { throw new UnsupportedOperationException(); }
    public void setCanceled(boolean p0) { throw new UnsupportedOperationException(); }
}
