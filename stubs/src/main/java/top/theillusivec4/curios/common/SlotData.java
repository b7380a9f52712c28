// Stand-in for Curios' slot data.
package top.theillusivec4.curios.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class SlotData {
    private static final Pattern FILE = Pattern.compile("data/[^/]+/curios/(slots|entities)/([^/]+)\\.json");
    private static final Map<String, Integer> SIZES = new HashMap<>();
    private static final List<JsonObject> ENTITY_FILES = new ArrayList<>();

    static {
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(entry);
            try {
                if (Files.isDirectory(root.resolve("data"))) {
                    try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                        for (Path file : files.toList()) {
                            String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                            if (!FILE.matcher(name).matches()) continue;
                            try (InputStream in = Files.newInputStream(file)) {
                                read(name, in);
                            }
                        }
                    }
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (JarEntry file : Collections.list(jar.entries())) {
                            if (!FILE.matcher(file.getName()).matches()) continue;
                            try (InputStream in = jar.getInputStream(file)) {
                                read(file.getName(), in);
                            }
                        }
                    }
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
    }

    private static void read(String name, InputStream in) {
        Matcher matcher = FILE.matcher(name);
        matcher.matches();
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        if (matcher.group(1).equals("slots")) SIZES.put(matcher.group(2), json.has("size") ? json.get("size").getAsInt() : 1);
        else ENTITY_FILES.add(json);
    }

    public static Map<String, Integer> slotsOf(LivingEntity entity) {
        Map<String, Integer> slots = new LinkedHashMap<>();
        if (!(entity instanceof Player)) return slots;
        for (JsonObject json : ENTITY_FILES) {
            List<String> entities = new ArrayList<>();
            json.getAsJsonArray("entities").forEach(id -> entities.add(id.getAsString()));
            if (!entities.contains("player") && !entities.contains("minecraft:player")) continue;
            for (JsonElement slot : json.getAsJsonArray("slots")) {
                Integer size = SIZES.get(slot.getAsString());
                if (size != null) slots.put(slot.getAsString(), size);
            }
        }
        return slots;
    }
}
