// Stand-in for Minecraft's block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

/**
 * Properties compare by identity in this stub, while Minecraft's compare by value class and name.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }

    public String getName(T value) { return value instanceof Enum<?> e ? e.name().toLowerCase(java.util.Locale.ROOT) : value.toString(); }

    public Optional<T> getValue(String text) { return values.stream().filter(v -> getName(v).equals(text)).findFirst(); }

    @Override
    public String toString() { return name; }
}
