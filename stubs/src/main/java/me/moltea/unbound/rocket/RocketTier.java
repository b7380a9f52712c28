// Stand-in for the rocket mod's rocket tiers.
package me.moltea.unbound.rocket;

import java.util.Locale;
import net.minecraft.world.phys.Vec3;

public enum RocketTier {
    LUNAR(Route.SPACE, Fuel.CHEMICAL, 4),
    INTERPLANETARY(Route.SPACE, Fuel.CHEMICAL, 8),
    HEAVY(Route.SPACE, Fuel.FUSION, 12),
    DEEP_SPACE(Route.SPACE, Fuel.FUSION, 16),
    SOUNDING(Route.SUBORBITAL, Fuel.CHEMICAL, 2);

    private final Route route;
    private final Fuel fuel;
    private final int tank;

    RocketTier(Route route, Fuel fuel, int tank) {
        this.route = route;
        this.fuel = fuel;
        this.tank = tank;
    }

    public String id() { return name().toLowerCase(Locale.ROOT) + "_rocket"; }
    public Route route() { return route; }
    public Fuel fuel() { return fuel; }
    public int tank() { return tank; }

    public boolean reaches(RocketTier needed) { return route == Route.SPACE && needed.ordinal() <= ordinal(); }

    public Vec3 mountOffset(int seat) { return new Vec3(0, 1, seat); }
}
