// Stand-in for me.moltea.unbound.api.travel.Craft (generated skeleton: members the mod calls).
package me.moltea.unbound.api.travel;


public enum Craft {
    LUNAR_ROCKET;
}
