// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.WrittenBookContent;

public class DataComponents {
    /**
     * Only two component types exist in this stub; the game registers many more.
     */
    private static final Map<String, DataComponentType<?>> BY_NAME = new HashMap<>();
    public static final DataComponentType<CustomData> CUSTOM_DATA =
            register("custom_data", CustomData::copyTag, tag -> CustomData.of((CompoundTag) tag));
    public static final DataComponentType<WrittenBookContent> WRITTEN_BOOK_CONTENT =
            register("written_book_content", WrittenBookContent::save, tag -> WrittenBookContent.load((CompoundTag) tag));

    private static <T> DataComponentType<T> register(String path, Function<T, Tag> save, Function<Tag, T> load) {
        DataComponentType<T> type = new DataComponentType<>("minecraft:" + path, save, load);
        BY_NAME.put(type.toString(), type);
        return type;
    }

    public static DataComponentType<?> byName(String name) { return BY_NAME.get(name); }
}
