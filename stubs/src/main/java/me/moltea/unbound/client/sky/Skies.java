// Stand-in for the rocket mod's skies.
package me.moltea.unbound.client.sky;

import java.util.ArrayList;
import java.util.List;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.rocket.Worlds;
import me.moltea.unbound.space.SpaceMap;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class Skies {
    public static Sky of(ResourceKey<Level> dimension) {
        World world = Worlds.of(dimension);
        List<SpaceMap.Body> bodies = new ArrayList<>();
        for (SpaceMap.Body body : SpaceMap.bodies()) if (body.world() != null && body.world() != world) bodies.add(body);
        return new Sky(SpaceMap.SUN, bodies, world);
    }
}
