// Stand-in for the game's resource and data pack loading.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public final class DataFiles {
    private static ClassLoader loader() { return Thread.currentThread().getContextClassLoader(); }

    public static JsonObject json(String path) {
        try (InputStream in = loader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static JsonObject json(String folder, ResourceLocation id) {
        return json("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
    }

    public static List<Path> roots(String marker) {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader().getResources(marker))) {
                String root = url.toString().substring(0, url.toString().length() - marker.length());
                if (!root.startsWith("jar:")) {
                    roots.add(Path.of(URI.create(root)));
                    continue;
                }
                URI jar = URI.create(root.substring(0, root.indexOf("!/")));
                try {
                    roots.add(FileSystems.newFileSystem(jar, Map.of()).getPath("/"));
                } catch (FileSystemAlreadyExistsException e) { roots.add(FileSystems.getFileSystem(jar).getPath("/")); }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return roots;
    }

    public static List<String> files(Path root) {
        try (Stream<Path> walk = Files.walk(root)) {
            return walk.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static Map<ResourceLocation, JsonObject> all(String folder) { return all("data", folder); }

    public static Map<ResourceLocation, JsonObject> all(String base, String folder) {
        Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
        String prefix = folder + "/";
        for (Path root : roots(base))
            for (String file : files(root.resolve(base))) {
                String[] parts = file.split("/", 2);
                if (parts.length == 2 && parts[1].startsWith(prefix) && parts[1].endsWith(".json")) {
                    String path = parts[1].substring(prefix.length(), parts[1].length() - 5);
                    found.putIfAbsent(ResourceLocation.fromNamespaceAndPath(parts[0], path), json(base + "/" + file));
                }
            }
        return found;
    }
}
