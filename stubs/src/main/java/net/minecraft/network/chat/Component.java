// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    static MutableComponent literal(String text) { return new MutableComponent(new LiteralContents(text)); }

    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }

    MutableComponent copy();
    ComponentContents getContents();
    Style getStyle();
    List<Component> getSiblings();

    default String getString() {
        var out = new StringBuilder(getContents().text());
        for (Component sibling : getSiblings()) out.append(sibling.getString());
        return out.toString();
    }

    public static class Serializer {
        /**
         * Ignores registries and writes only text, translate, with, bold, extra and color as
         * #RRGGBB; Minecraft uses the registries and also writes click and hover events, the other
         * style fields and color names.
         */
        public static String toJson(Component component, HolderLookup.Provider registries) { return json(component).toString(); }

        public static MutableComponent fromJson(String json, HolderLookup.Provider registries) {
            // Requires a JSON object here, while Minecraft also reads a plain string or an array
            // as a component.
            return component(JsonParser.parseString(json).getAsJsonObject());
        }

        private static MutableComponent component(JsonObject in) {
            MutableComponent out = in.has("translate") ? translatable(in.get("translate").getAsString(), args(in))
                    : literal(in.get("text").getAsString());
            out.withStyle(s -> style(in));
            if (in.has("extra")) in.getAsJsonArray("extra").forEach(e -> out.append(component(e.getAsJsonObject())));
            return out;
        }

        private static Style style(JsonObject in) {
            Style style = Style.EMPTY;
            if (in.has("color")) style = style.withColor(Integer.parseInt(in.get("color").getAsString().substring(1), 16));
            if (in.has("bold")) style = style.withBold(in.get("bold").getAsBoolean());
            return style;
        }

        private static Object[] args(JsonObject in) {
            JsonArray with = in.has("with") ? in.getAsJsonArray("with") : new JsonArray();
            Object[] args = new Object[with.size()];
            for (int i = 0; i < args.length; i++) {
                JsonElement arg = with.get(i);
                args[i] = arg.isJsonObject() ? component(arg.getAsJsonObject())
                        : arg.getAsJsonPrimitive().isNumber() ? arg.getAsNumber() : arg.getAsString();
            }
            return args;
        }

        private static JsonObject json(Component component) {
            var out = new JsonObject();
            if (component.getContents() instanceof TranslatableContents t) {
                out.addProperty("translate", t.getKey());
                var with = new JsonArray();
                for (Object arg : t.getArgs()) {
                    if (arg instanceof Component c) with.add(json(c));
                    else if (arg instanceof Number n) with.add(n);
                    else with.add(String.valueOf(arg));
                }
                if (!with.isEmpty()) out.add("with", with);
            } else {
                out.addProperty("text", component.getContents().text());
            }
            Style style = component.getStyle();
            if (style.color() != null) out.addProperty("color", String.format("#%06X", style.color()));
            if (style.bold() != null) out.addProperty("bold", style.bold());
            if (!component.getSiblings().isEmpty()) {
                var extra = new JsonArray();
                for (Component sibling : component.getSiblings()) extra.add(json(sibling));
                out.add("extra", extra);
            }
            return out;
        }
    }
}
