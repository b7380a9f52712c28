// Stand-in for the rocket mod's map of space.
package me.moltea.unbound.space;

import java.util.ArrayList;
import java.util.List;
import me.moltea.unbound.entity.RocketEntity;
import me.moltea.unbound.progress.ProgressManager;
import me.moltea.unbound.rocket.RocketTier;
import me.moltea.unbound.rocket.World;
import me.moltea.unbound.rocket.Worlds;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class SpaceMap {
    public static final double AU = 1000;
    public static final ResourceKey<Level> SOLAR_SYSTEM =
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("unbound", "solar_system"));
    private static final List<Body> BODIES = new ArrayList<>();
    public static final Body SUN = add(new Body(Component.literal("Sun"), null, Vec3.ZERO, false));
    public static final Body EARTH = add(new Body(Component.literal("Earth"), Worlds.EARTH, new Vec3(AU, 0, 0), true));

    static {
        add(new Body(Component.literal("Moon"), Worlds.MOON, EARTH.center().add(3, 0, 0), true));
        add(new Body(Component.literal("Orbital station"), Worlds.STATION, EARTH.center().add(0, 0, 1), true));
        add(new Body(Component.literal("Mars"), Worlds.MARS, new Vec3(1.52 * AU, 0, 0), true));
    }

    public static Body add(Body body) {
        BODIES.add(body);
        return body;
    }

    public static List<Body> bodies() { return BODIES; }

    public static Body of(ResourceKey<Level> dimension) {
        for (Body body : BODIES) if (body.world() != null && body.world().dimension().equals(dimension)) return body;
        return null;
    }

    public static boolean landable(Body body, Player player) {
        World world = body.world();
        RocketTier craft = player.getVehicle() instanceof ShipEntity ship ? ship.tier()
                : player.getVehicle() instanceof RocketEntity rocket ? rocket.tier() : null;
        return body.open() && world != null && (craft == null || craft.reaches(world.tier()))
                && player instanceof ServerPlayer server && ProgressManager.of(server).has("world/" + world.key());
    }

    public static class Body {
        private final Component name;
        private final World world;
        private final Vec3 center;
        private final boolean open;

        public Body(Component name, World world, Vec3 center, boolean open) {
            this.name = name;
            this.world = world;
            this.center = center;
            this.open = open;
        }

        public Component name() { return name; }
        public World world() { return world; }
        public boolean open() { return open; }
        public Vec3 center() { return center; }

        @Override
        public String toString() { return name.getString(); }
    }
}
