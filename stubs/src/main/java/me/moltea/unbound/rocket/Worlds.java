// Stand-in for the rocket mod's list of worlds.
package me.moltea.unbound.rocket;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class Worlds {
    private static final List<World> ALL = new ArrayList<>();
    public static final World EARTH = add(new World("earth", Level.OVERWORLD, RocketTier.LUNAR, true, false, 1));
    public static final World MOON = add(new World("moon", own("moon"), RocketTier.LUNAR, false, false, 1));
    public static final World MARS = add(new World("mars", own("mars"), RocketTier.INTERPLANETARY, false, false, 2));
    public static final World STATION = add(new World("station", own("station"), RocketTier.LUNAR, false, true, 1));

    private static ResourceKey<Level> own(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("unbound", name));
    }

    public static World add(World world) {
        ALL.add(world);
        return world;
    }

    public static List<World> all() { return ALL; }

    public static World of(ResourceKey<Level> dimension) {
        for (World world : ALL) if (world.dimension().equals(dimension)) return world;
        return null;
    }

    public static World byKey(String key) {
        for (World world : ALL) if (world.key().equals(key)) return world;
        return null;
    }
}
