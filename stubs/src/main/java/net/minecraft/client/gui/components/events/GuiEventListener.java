// Stand-in for net.minecraft.client.gui.components.events.GuiEventListener (generated skeleton: members the mod calls).
package net.minecraft.client.gui.components.events;


public interface GuiEventListener {
}
