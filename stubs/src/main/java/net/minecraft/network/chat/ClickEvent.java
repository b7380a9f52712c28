// Stand-in for Minecraft's click action of a text.
package net.minecraft.network.chat;

public record ClickEvent(ClickEvent.Action action, String value) {
    public enum Action {
        /**
         * Only RUN_COMMAND exists here, unlike Minecraft, which also has OPEN_URL and
         * SUGGEST_COMMAND.
         */
        RUN_COMMAND
    }
}
