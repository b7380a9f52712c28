// Stand-in for Minecraft's hover action of a text.
package net.minecraft.network.chat;

public class HoverEvent {
    private final HoverEvent.Action<?> action;
    private final Object value;

    public <T> HoverEvent(HoverEvent.Action<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public HoverEvent.Action<?> getAction() { return action; }

    @SuppressWarnings("unchecked")
    public <T> T getValue(HoverEvent.Action<T> wanted) { return action == wanted ? (T) value : null; }

    public static class Action<T> {
        public static final HoverEvent.Action<Component> SHOW_TEXT = new Action<>("show_text");
        private final String name;

        private Action(String name) { this.name = name; }

        public String getName() { return name; }
    }
}
