// Stand-in for the rocket mod's addon context: what an addon registers under (its mod id).
package me.moltea.unbound.api;

public record AddonContext(String modId) {
}
