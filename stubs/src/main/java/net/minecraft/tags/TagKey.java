// Stand-in for Minecraft's tag key.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataFiles;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) { return members().contains(id); }

    /**
     * Members are read from tag files on first use and cached for the life of the process; the
     * game's TagKey holds no members, which the registry binds when data loads.
     */
    public Set<ResourceLocation> members() {
        synchronized (MEMBERS) {
            Set<ResourceLocation> known = MEMBERS.get(this);
            if (known != null) return known;
            Set<ResourceLocation> ids = new HashSet<>();
            MEMBERS.put(this, Collections.unmodifiableSet(ids)); // a tag that names itself stops here
            JsonObject json = DataFiles.json("tags/" + registry.location().getPath(), location);
            if (json != null)
                for (JsonElement value : json.getAsJsonArray("values")) {
                    String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    if (entry.startsWith("#")) ids.addAll(new TagKey<T>(registry, ResourceLocation.parse(entry.substring(1))).members());
                    else ids.add(ResourceLocation.parse(entry));
                }
            return MEMBERS.get(this);
        }
    }
}
