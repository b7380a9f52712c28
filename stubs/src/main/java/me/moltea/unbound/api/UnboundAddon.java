// Stand-in for the rocket mod's addon entry point, found through META-INF/services.
package me.moltea.unbound.api;

public interface UnboundAddon {
    void register(AddonContext context);
}
