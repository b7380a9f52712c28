// Stand-in for the rocket mod's ship forms.
package me.moltea.unbound.space;

public record ShipForm(String name, float hull, float tank) {}
