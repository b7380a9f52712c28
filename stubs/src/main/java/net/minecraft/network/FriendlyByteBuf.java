// Stand-in for net.minecraft.network.FriendlyByteBuf (generated skeleton: members the mod calls).
package net.minecraft.network;


public class FriendlyByteBuf {
    protected FriendlyByteBuf() {}
}
