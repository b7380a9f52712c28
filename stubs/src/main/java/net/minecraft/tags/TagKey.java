// Stand-in for Minecraft's tag key.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) { return members().contains(id); }

    public Set<ResourceLocation> members() {
        synchronized (MEMBERS) {
            Set<ResourceLocation> known = MEMBERS.get(this);
            if (known != null) return known;
            Set<ResourceLocation> ids = new HashSet<>();
            MEMBERS.put(this, Collections.unmodifiableSet(ids)); // a tag that names itself stops here
            String path = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/"
                    + location.getPath() + ".json";
            try {
                for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                        if (json.has("replace") && json.get("replace").getAsBoolean()) ids.clear();
                        for (JsonElement value : json.getAsJsonArray("values")) {
                            String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString()
                                    : value.getAsString();
                            if (entry.startsWith("#")) {
                                ids.addAll(new TagKey<T>(registry, ResourceLocation.parse(entry.substring(1))).members());
                            } else {
                                ids.add(ResourceLocation.parse(entry));
                            }
                        }
                    }
                }
            } catch (IOException e) { throw new java.io.UncheckedIOException("Reading tag " + location, e); }
            return MEMBERS.get(this);
        }
    }
}
