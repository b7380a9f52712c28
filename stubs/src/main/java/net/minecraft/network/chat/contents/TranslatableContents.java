// Stand-in for Minecraft's translatable text contents.
package net.minecraft.network.chat.contents;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    /**
     * Accepts %d as well as %s and %%, unlike Minecraft, which rejects any format but %s and %%.
     */
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() { return key; }
    public Object[] getArgs() { return args; }

    public String text() {
        Matcher m = FORMAT.matcher(Language.getInstance().getOrDefault(key));
        var out = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String part = "%";
            if (!m.group(2).equals("%")) {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                part = index < args.length ? (args[index] instanceof Component c ? c.getString() : String.valueOf(args[index])) : "";
            }
            m.appendReplacement(out, Matcher.quoteReplacement(part));
        }
        return m.appendTail(out).toString();
    }
}
