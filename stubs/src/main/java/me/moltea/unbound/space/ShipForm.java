// Stand-in for the rocket mod's ship forms: a named hull with its strength and tank size.
package me.moltea.unbound.space;

public record ShipForm(String name, float hull, float tank) {
}
