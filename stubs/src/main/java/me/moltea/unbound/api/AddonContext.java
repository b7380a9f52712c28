// Stand-in for the rocket mod's addon context.
package me.moltea.unbound.api;

public record AddonContext(String modId) {}
