// Stand-in for net.neoforged.neoforge.common.NeoForge (generated skeleton: members the mod calls).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    protected NeoForge() {}
    public static final IEventBus EVENT_BUS = null;
}
