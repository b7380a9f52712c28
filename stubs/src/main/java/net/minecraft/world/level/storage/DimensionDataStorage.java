// Stand-in for Minecraft's saved-data store.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Files here hold only the data tag, with no DataVersion and no data fixing on read, and a read
 * error escapes as UncheckedIOException, while Minecraft logs it instead.
 */
public class DimensionDataStorage {
    private final Path folder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path folder) { this.folder = folder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            Path file = folder.resolve(key + ".dat");
            if (!Files.exists(file)) return factory.constructor().get();
            try {
                return factory.deserializer().apply(NbtIo.read(file).getCompound("data"), Level.REGISTRIES);
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }

    public void save() throws IOException {
        for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            Files.createDirectories(folder);
            var tag = new CompoundTag();
            tag.put("data", entry.getValue().save(new CompoundTag(), Level.REGISTRIES));
            NbtIo.write(tag, folder.resolve(entry.getKey() + ".dat"));
            entry.getValue().setDirty(false);
        }
    }
}
