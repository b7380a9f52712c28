// Stand-in for net.minecraft.network.chat.ClickEvent (generated skeleton: members the mod calls).
package net.minecraft.network.chat;


public class ClickEvent {
    protected ClickEvent() {}
    public ClickEvent(ClickEvent.Action p0, String p1) { throw new UnsupportedOperationException(); }
    public static enum Action {
        RUN_COMMAND;
    }
}
