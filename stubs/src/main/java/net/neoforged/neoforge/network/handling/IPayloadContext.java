// Stand-in for NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /**
     * NeoForge's version returns a CompletableFuture.
     */
    void enqueueWork(Runnable work);
    Player player();
}
