// Stand-in for net.neoforged.neoforge.event.tick.ServerTickEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.Event;

public class ServerTickEvent extends Event {
    protected ServerTickEvent() {}
    public static class Post extends ServerTickEvent {
        protected Post() {}
        public MinecraftServer getServer() { throw new UnsupportedOperationException(); }
    }
}
