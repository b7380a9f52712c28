// Stand-in for GeckoLib's baked model.
package software.bernie.geckolib.cache.object;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class BakedGeoModel {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    /**
     * Reads the .geo.json from the classpath itself, keeping only bone names and parents; GeckoLib
     * bakes models at resource reload, with cubes, pivots and rotations.
     */
    public BakedGeoModel(ResourceLocation file) {
        String path = "assets/" + file.getNamespace() + "/" + file.getPath();
        try (Reader in = new InputStreamReader(
                Thread.currentThread().getContextClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
            JsonObject geometry = JsonParser.parseReader(in).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement element : geometry.getAsJsonArray("bones")) {
                JsonObject bone = element.getAsJsonObject();
                String name = bone.get("name").getAsString();
                bones.put(name, new GeoBone(name, bone.has("parent") ? bones.get(bone.get("parent").getAsString()) : null));
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public Optional<GeoBone> getBone(String name) { return Optional.ofNullable(bones.get(name)); }
    public Collection<GeoBone> bones() { return bones.values(); }
}
