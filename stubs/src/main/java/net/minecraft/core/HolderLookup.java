// Stand-in for Minecraft's holder lookup; the stand-ins read registries from BuiltInRegistries directly.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
