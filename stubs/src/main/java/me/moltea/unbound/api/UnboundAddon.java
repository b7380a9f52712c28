// Stand-in for me.moltea.unbound.api.UnboundAddon (generated skeleton: members the mod calls).
package me.moltea.unbound.api;


public interface UnboundAddon {
    void register(AddonContext p0);
}
