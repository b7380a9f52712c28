// Stand-in for net.minecraft.network.chat.HoverEvent (generated skeleton: members the mod calls).
package net.minecraft.network.chat;


public class HoverEvent {
    protected HoverEvent() {}
    public <T> HoverEvent(HoverEvent.Action<T> p0, T p1) { throw new UnsupportedOperationException(); }
    public static class Action<T> {
        protected Action() {}
        public static final HoverEvent.Action<Component> SHOW_TEXT = null;
    }
}
