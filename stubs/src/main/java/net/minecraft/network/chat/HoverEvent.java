// Stand-in for Minecraft's hover action of a text.
package net.minecraft.network.chat;

public class HoverEvent {
    private final HoverEvent.Action<?> action;
    private final Object value;

    public <T> HoverEvent(HoverEvent.Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public static class Action<T> {
        /**
         * Only SHOW_TEXT exists, unlike Minecraft, which also has SHOW_ITEM and SHOW_ENTITY.
         */
        public static final HoverEvent.Action<Component> SHOW_TEXT = new Action<>();
    }
}
