// Stand-in for net.minecraft.core.HolderLookup (generated skeleton: members the mod calls).
package net.minecraft.core;


public interface HolderLookup {
    public static interface Provider {
    }
}
