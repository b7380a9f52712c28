// Stand-in for me.moltea.unbound.rocket.RocketModule (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;


public enum RocketModule {
    LANDING_GEAR, RETURN_STAGE, SOLAR_ARRAY;
}
