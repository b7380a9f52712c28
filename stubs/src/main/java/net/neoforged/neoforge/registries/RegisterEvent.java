// Stand-in for NeoForge's registry event.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    /**
     * Carries no registry key, unlike NeoForge's, which names its registry.
     */
    public RegisterEvent() {}
}
