// Stand-in for NeoForge's server tick events.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public class ServerTickEvent extends Event {
    private final MinecraftServer server;

    public ServerTickEvent(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }

    public static class Post extends ServerTickEvent {
        public Post(MinecraftServer server) { super(server); }
    }
}
