// Stand-in for the rocket mod's craft kinds.
package me.moltea.unbound.api.travel;

import me.moltea.unbound.rocket.RocketTier;

public enum Craft {
    LUNAR_ROCKET, INTERPLANETARY_ROCKET, HEAVY_ROCKET, DEEP_SPACE_ROCKET, SOUNDING_ROCKET;

    public RocketTier tier() { return RocketTier.valueOf(name().substring(0, name().length() - "_ROCKET".length())); }

    public static Craft of(RocketTier tier) { return valueOf(tier.name() + "_ROCKET"); }
}
