// Stand-in for Minecraft's data component type.
package net.minecraft.core.component;

import java.util.function.Function;
import net.minecraft.nbt.Tag;

public final class DataComponentType<T> {
    private final String name;
    private final Function<T, Tag> save;
    private final Function<Tag, T> load;

    public DataComponentType(String name, Function<T, Tag> save, Function<Tag, T> load) {
        this.name = name;
        this.save = save;
        this.load = load;
    }

    @SuppressWarnings("unchecked")
    public Tag saveValue(Object value) { return save.apply((T) value); }
    public T load(Tag tag) { return load.apply(tag); }

    @Override
    public String toString() { return name; }
}
