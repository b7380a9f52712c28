// Stand-in for net.neoforged.neoforge.event.server.ServerStoppingEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStoppingEvent extends Event {
    protected ServerStoppingEvent() {}
}
