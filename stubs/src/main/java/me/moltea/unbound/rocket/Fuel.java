// Stand-in for me.moltea.unbound.rocket.Fuel (generated skeleton: members the mod calls).
package me.moltea.unbound.rocket;


public enum Fuel {
    CHEMICAL;
}
