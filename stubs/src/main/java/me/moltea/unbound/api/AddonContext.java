// Stand-in for me.moltea.unbound.api.AddonContext (generated skeleton: members the mod calls).
package me.moltea.unbound.api;


public interface AddonContext {
}
