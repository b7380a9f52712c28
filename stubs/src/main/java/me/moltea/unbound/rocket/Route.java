// Stand-in for the rocket mod's flight routes.
package me.moltea.unbound.rocket;

public enum Route {
    SPACE,
    // Straight up and back down where it started.
    SUBORBITAL
}
