// Stand-in for net.minecraft.network.protocol.Packet (generated skeleton: members the mod calls).
package net.minecraft.network.protocol;


public interface Packet<T> {
}
