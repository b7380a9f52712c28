// Stand-in for net.minecraft.network.chat.ComponentContents (generated skeleton: members the mod calls).
package net.minecraft.network.chat;


public interface ComponentContents {
}
