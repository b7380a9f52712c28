// Stand-in for the renderer's camera.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    /**
     * A fixed eye height; Minecraft's camera follows the entity's pose.
     */
    private static final double EYES = 1.62;
    private final Entity entity;

    public Camera(Entity entity) { this.entity = entity; }

    public Vec3 getPosition() { return new Vec3(entity.getX(), entity.getY() + EYES, entity.getZ()); }
    public Quaternionf rotation() { return new Quaternionf().rotationYXZ((float) Math.toRadians(-entity.getYRot()), (float) Math.toRadians(entity.getXRot()), 0); }
}
