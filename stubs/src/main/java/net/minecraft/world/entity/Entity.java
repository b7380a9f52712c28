// Stand-in for net.minecraft.world.entity.Entity (generated skeleton: members the mod calls).
package net.minecraft.world.entity;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    protected Entity() {}
    public int tickCount;
    public Level level() { throw new UnsupportedOperationException(); }
    public UUID getUUID() { throw new UnsupportedOperationException(); }
    public BlockPos blockPosition() { throw new UnsupportedOperationException(); }
    public Vec3 position() { throw new UnsupportedOperationException(); }
    public double getX() { throw new UnsupportedOperationException(); }
    public double getY() { throw new UnsupportedOperationException(); }
    public double getZ() { throw new UnsupportedOperationException(); }
    public float getYRot() { throw new UnsupportedOperationException(); }
    public void setYHeadRot(float p0) { throw new UnsupportedOperationException(); }
    public void moveTo(double p0, double p1, double p2, float p3, float p4) { throw new UnsupportedOperationException(); }
    public void setPos(double p0, double p1, double p2) { throw new UnsupportedOperationException(); }
    public void setDeltaMovement(Vec3 p0) { throw new UnsupportedOperationException(); }
    public boolean teleportTo(ServerLevel p0, double p1, double p2, double p3, Set<RelativeMovement> p4, float p5, float p6) { throw new UnsupportedOperationException(); }
    public AABB getBoundingBox() { throw new UnsupportedOperationException(); }
    public Entity getVehicle() { throw new UnsupportedOperationException(); }
    public List<Entity> getPassengers() { throw new UnsupportedOperationException(); }
    public void ejectPassengers() { throw new UnsupportedOperationException(); }
    public boolean startRiding(Entity p0, boolean p1) { throw new UnsupportedOperationException(); }
    public void stopRiding() { throw new UnsupportedOperationException(); }
    public void discard() { throw new UnsupportedOperationException(); }
    public boolean isRemoved() { throw new UnsupportedOperationException(); }
    public Entity.RemovalReason getRemovalReason() { throw new UnsupportedOperationException(); }
    public boolean isAlive() { throw new UnsupportedOperationException(); }
    public boolean isSpectator() { throw new UnsupportedOperationException(); }
    public double distanceToSqr(Vec3 p0) { throw new UnsupportedOperationException(); }
    public Component getDisplayName() { throw new UnsupportedOperationException(); }
    public Component getCustomName() { throw new UnsupportedOperationException(); }
    public void setCustomName(Component p0) { throw new UnsupportedOperationException(); }
    public Set<String> getTags() { throw new UnsupportedOperationException(); }
    public boolean addTag(String p0) { throw new UnsupportedOperationException(); }
    public CompoundTag saveWithoutId(CompoundTag p0) { throw new UnsupportedOperationException(); }
    public void load(CompoundTag p0) { throw new UnsupportedOperationException(); }
    public CompoundTag getPersistentData() { throw new UnsupportedOperationException(); }
    public boolean hurt(DamageSource p0, float p1) { throw new UnsupportedOperationException(); }
    public DamageSources damageSources() { throw new UnsupportedOperationException(); }
    public void resetFallDistance() { throw new UnsupportedOperationException(); }
    public static enum RemovalReason {
        DISCARDED, KILLED;
    }
}
