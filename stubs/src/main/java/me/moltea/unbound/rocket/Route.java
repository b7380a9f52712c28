// Stand-in for the rocket mod's flight routes.
package me.moltea.unbound.rocket;

public enum Route {
    SPACE,
    SUBORBITAL
}
