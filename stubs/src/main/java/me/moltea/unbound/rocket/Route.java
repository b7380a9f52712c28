// Stand-in for me.moltea.unbound.rocket.Route (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;


public enum Route {
    SPACE;
}
