// Stand-in for the rocket mod's addon entry point.
package me.moltea.unbound.api;

public interface UnboundAddon {
    void register(AddonContext context);
}
