// Stand-in for net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
    protected RegisterPayloadHandlersEvent() {}
    public PayloadRegistrar registrar(String p0) { throw new UnsupportedOperationException(); }
}
