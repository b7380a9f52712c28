// Stand-in for me.moltea.unbound.client.space.SpaceEye (generated skeleton: members the mod calls).
package me.moltea.unbound.client.space;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpaceEye {
    protected SpaceEye() {}
    public static ResourceKey<Level> space(ClientLevel p0) { throw new UnsupportedOperationException(); }
    public static Vec3 position() { throw new UnsupportedOperationException(); }
}
