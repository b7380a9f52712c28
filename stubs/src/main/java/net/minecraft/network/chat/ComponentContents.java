// Stand-in for Minecraft's text component contents.
package net.minecraft.network.chat;

public interface ComponentContents {
    // The plain text of these contents alone (translated where they are translatable).
    String text();
}
