// Stand-in for the rocket mod's space view.
package me.moltea.unbound.client.space;

import me.moltea.unbound.space.SpaceMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class SpaceEye {
    public static ResourceKey<Level> space(ClientLevel level) {
        return SpaceMap.of(level.dimension()) != null ? SpaceMap.SOLAR_SYSTEM : null;
    }

    public static Vec3 position() {
        ClientLevel level = Minecraft.getInstance().level;
        SpaceMap.Body body = level == null ? null : SpaceMap.of(level.dimension());
        return (body != null ? body : SpaceMap.SUN).center();
    }
}
