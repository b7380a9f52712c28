// Stand-in for Minecraft's language table.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class Language {
    private static final String LANG_FILE = "assets/[^/]+/lang/en_us\\.json";
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    private Language() {
        try {
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                Path root = Path.of(entry);
                if (Files.isDirectory(root)) {
                    try (Stream<Path> assets = Files.walk(root, 4)) {
                        for (Path file : assets.filter(p -> root.relativize(p).toString().replace('\\', '/').matches(LANG_FILE)).toList()) {
                            add(Files.newInputStream(file));
                        }
                    }
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            JarEntry file = e.nextElement();
                            if (file.getName().matches(LANG_FILE)) add(jar.getInputStream(file));
                        }
                    }
                }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private void add(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, String> entries = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
            entries.forEach(table::putIfAbsent);
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
