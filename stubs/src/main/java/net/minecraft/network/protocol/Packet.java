// Stand-in for Minecraft's network packet (packets here go straight to the player's printed screen).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
