// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = IDS.incrementAndGet();
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    public int tickCount;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private RemovalReason removalReason;
    private Component customName;
    private final Set<String> tags = new HashSet<>();
    private CompoundTag persistentData = new CompoundTag();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public int getId() { return id; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYHeadRot(float yHeadRot) {}

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }

    /**
     * Motion is dropped here; the game stores it.
     */
    public void setDeltaMovement(Vec3 motion) {}

    /**
     * Moves this same object between levels; the game puts a copy in the new level for non-player
     * entities.
     */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        if (level != this.level) {
            ejectPassengers();
            stopRiding();
            this.level.removeEntity(this, RemovalReason.CHANGED_DIMENSION);
            removalReason = null;
            this.level = level;
            moveTo(x, y, z, yRot, xRot);
            level.addFreshEntity(this);
        } else {
            moveTo(x, y, z, yRot, xRot);
        }
        return true;
    }

    public float getBbWidth() { return type.width(); }
    public float getBbHeight() { return type.height(); }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2;
        return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
    }

    /**
     * Does nothing here; the game runs its base tick.
     */
    public void tick() {}

    public Entity getVehicle() { return vehicle; }
    public boolean isPassenger() { return vehicle != null; }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }

    /**
     * Skips the game's checks that this entity may ride and that the vehicle accepts a passenger.
     */
    public boolean startRiding(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle.level != level || isRemoved() || vehicle.isRemoved()) return false;
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void ejectPassengers() { for (Entity passenger : getPassengers()) passenger.stopRiding(); }

    /**
     * Riders sit at the top of the box; the game uses the vehicle's attachment points.
     */
    public void positionRider(Entity passenger) { passenger.setPos(x, y + getBbHeight(), z); }

    public void remove(RemovalReason reason) {
        if (removalReason != null) return;
        ejectPassengers();
        stopRiding();
        removalReason = reason;
        level.removeEntity(this, reason);
    }

    public void discard() { remove(RemovalReason.DISCARDED); }
    public boolean isRemoved() { return removalReason != null; }
    public RemovalReason getRemovalReason() { return removalReason; }
    protected void revive() { removalReason = null; }
    public boolean isAlive() { return !isRemoved(); }
    public boolean isSpectator() { return false; }

    public double distanceToSqr(Vec3 to) { return position().distanceToSqr(to); }

    /**
     * Without a custom name this gives the registry id; the game gives the type's translated name.
     */
    public Component getName() {
        return customName != null ? customName : Component.literal(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
    }

    public Component getDisplayName() { return getName(); }
    public Component getCustomName() { return customName; }
    public void setCustomName(Component name) { customName = name; }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public CompoundTag getPersistentData() { return persistentData; }

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean hurt(DamageSource source, float amount) { return false; }

    /**
     * A fresh factory each call; the game returns the level's.
     */
    public DamageSources damageSources() { return new DamageSources(); }
    /**
     * Empty here; the game sets fall distance to zero.
     */
    public void resetFallDistance() {}

    public CompoundTag saveWithId(CompoundTag tag) {
        tag.putString("id", String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
        return saveWithoutId(tag);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Position and rotation go under separate keys; the game writes Pos and Rotation lists.
        tag.putDouble("x", x);
        tag.putDouble("y", y);
        tag.putDouble("z", z);
        tag.putFloat("yRot", yRot);
        tag.putFloat("xRot", xRot);
        tag.putUUID("UUID", uuid);
        if (customName != null) tag.putString("CustomName", Component.Serializer.toJson(customName, Level.REGISTRIES));
        var saved = new CompoundTag();
        // Tags go in a compound of booleans; the game writes a list of strings.
        for (String t : tags) saved.putBoolean(t, true);
        tag.put("Tags", saved);
        tag.put("NeoForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        moveTo(tag.getDouble("x"), tag.getDouble("y"), tag.getDouble("z"), tag.getFloat("yRot"), tag.getFloat("xRot"));
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        customName = tag.contains("CustomName") ? Component.Serializer.fromJson(tag.getString("CustomName"), Level.REGISTRIES) : null;
        tags.clear();
        tags.addAll(tag.getCompound("Tags").getAllKeys());
        persistentData = tag.getCompound("NeoForgeData").copy();
        readAdditionalSaveData(tag);
    }

    protected void addAdditionalSaveData(CompoundTag tag) {}

    protected void readAdditionalSaveData(CompoundTag tag) {}

    @Override
    public String toString() {
        return "#" + id + " " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " " + getName().getString()
                + String.format(" at %.1f %.1f %.1f", x, y, z);
    }

    /**
     * The game also has UNLOADED_TO_CHUNK.
     */
    public static enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
