// Stand-in for net.neoforged.neoforge.event.RegisterCommandsEvent (generated skeleton: members the mod calls).
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

public class RegisterCommandsEvent extends Event {
    protected RegisterCommandsEvent() {}
    public CommandDispatcher<CommandSourceStack> getDispatcher() { throw new UnsupportedOperationException(); }
}
