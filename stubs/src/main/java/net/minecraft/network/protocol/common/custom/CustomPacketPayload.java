// Stand-in for net.minecraft.network.protocol.common.custom.CustomPacketPayload (generated skeleton: members the mod calls).
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    CustomPacketPayload.Type<? extends CustomPacketPayload> type();
    public static final class Type<T extends CustomPacketPayload> {
        protected Type() {}
        public Type(ResourceLocation p0) { throw new UnsupportedOperationException(); }
    }
}
