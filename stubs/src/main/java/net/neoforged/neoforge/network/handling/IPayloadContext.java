// Stand-in for net.neoforged.neoforge.network.handling.IPayloadContext (generated skeleton: members the mod calls).
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    void enqueueWork(Runnable p0);
    Player player();
}
