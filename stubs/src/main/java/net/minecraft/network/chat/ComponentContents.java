// Stand-in for Minecraft's text component contents.
package net.minecraft.network.chat;

public interface ComponentContents {
    /**
     * Minecraft's interface has no such method; its contents are read through visit methods.
     */
    String text();
}
