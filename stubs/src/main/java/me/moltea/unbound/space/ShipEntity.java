// Stand-in for me.moltea.unbound.space.ShipEntity (generated skeleton: members the mod calls).
package me.moltea.unbound.space;

import java.util.UUID;
import net.minecraft.world.entity.Entity;

public class ShipEntity extends Entity {
    protected ShipEntity() {}
    public ShipEntity.Kit kit() { throw new UnsupportedOperationException(); }
    public ShipForm form() { throw new UnsupportedOperationException(); }
    public void setForm(ShipForm p0) { throw new UnsupportedOperationException(); }
    public float hull() { throw new UnsupportedOperationException(); }
    public void setHull(float p0) { throw new UnsupportedOperationException(); }
    public void syncKit(boolean p0) { throw new UnsupportedOperationException(); }
    public boolean landed() { throw new UnsupportedOperationException(); }
    public Entity pilot() { throw new UnsupportedOperationException(); }
    public static class Kit {
        protected Kit() {}
        public UUID owner() { throw new UnsupportedOperationException(); }
        public void setOwner(UUID p0, String p1) { throw new UnsupportedOperationException(); }
        public float fuel() { throw new UnsupportedOperationException(); }
        public void setFuel(float p0) { throw new UnsupportedOperationException(); }
        public boolean wrecked() { throw new UnsupportedOperationException(); }
        public void setWrecked(boolean p0) { throw new UnsupportedOperationException(); }
        public void setShipClass(int p0) { throw new UnsupportedOperationException(); }
    }
}
