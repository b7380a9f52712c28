// Stand-in for net.neoforged.neoforge.event.server.ServerStartedEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public class ServerStartedEvent extends Event {
    protected ServerStartedEvent() {}
    public MinecraftServer getServer() { throw new UnsupportedOperationException(); }
}
