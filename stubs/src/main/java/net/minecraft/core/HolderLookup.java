// Stand-in for Minecraft's holder lookup.
package net.minecraft.core;

public interface HolderLookup {
    /**
     * Empty here, while Minecraft's Provider declares lookup methods.
     */
    interface Provider {
    }
}
