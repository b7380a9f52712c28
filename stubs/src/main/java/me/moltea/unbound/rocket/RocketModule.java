// Stand-in for the rocket mod's rocket modules.
package me.moltea.unbound.rocket;

public enum RocketModule {
    LANDING_GEAR, RETURN_STAGE, SOLAR_ARRAY
}
