// Stand-in for NeoForge's registry event: posted once on each mod bus; deferred registers fill their registries on it.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public RegisterEvent() {}
}
