// Stand-in for net.minecraft.client.Camera (generated skeleton: members the mod calls).
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
    protected Camera() {}
    public Vec3 getPosition() { throw new UnsupportedOperationException(); }
    public Quaternionf rotation() { throw new UnsupportedOperationException(); }
}
