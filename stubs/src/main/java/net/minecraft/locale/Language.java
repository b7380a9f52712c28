// Stand-in for Minecraft's language table.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.DataFiles;

public final class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    private Language() {
        DataFiles.all("assets", "lang").forEach((id, json) -> {
            if (id.getPath().equals("en_us")) json.entrySet().forEach(entry -> table.putIfAbsent(entry.getKey(), entry.getValue().getAsString()));
        });
    }

    public static synchronized Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
