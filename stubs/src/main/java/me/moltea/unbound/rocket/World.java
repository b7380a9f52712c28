// Stand-in for the rocket mod's worlds.
package me.moltea.unbound.rocket;

import me.moltea.unbound.api.travel.TravelEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record World(String key, ResourceKey<Level> dimension, RocketTier tier, boolean clouds, boolean hub, int fuel)
        implements TravelEvents.Destination {
}
