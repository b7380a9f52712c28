// Stand-in for the rocket mod's sky of a world.
package me.moltea.unbound.client.sky;

import java.util.List;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.space.SpaceMap;

public record Sky(SpaceMap.Body sun, List<SpaceMap.Body> bodies, World world) {
    @Override
    public String toString() {
        return "sun " + (sun == null ? "none" : sun) + ", bodies " + bodies + ", clouds " + (world != null && world.clouds());
    }
}
