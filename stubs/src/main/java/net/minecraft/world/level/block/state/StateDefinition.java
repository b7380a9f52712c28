// Stand-in for Minecraft's state definition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Builder.add here lets a later property replace an earlier one of the same name, while
 * Minecraft's throws on a duplicate name, on a name that fails its pattern and on a property with
 * fewer than two values.
 */
public class StateDefinition<O, S> {
    private final Map<String, Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    private StateDefinition(O owner, Map<String, Property<?>> properties,
                            BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> all = new ArrayList<>(List.of(Map.of()));
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> values : all) {
                for (Comparable<?> value : property.getPossibleValues()) {
                    Map<Property<?>, Comparable<?>> more = new LinkedHashMap<>(values);
                    more.put(property, value);
                    next.add(more);
                }
            }
            all = next;
        }
        for (Map<Property<?>, Comparable<?>> values : all) {
            Map<Property<?>, Comparable<?>> fixed = java.util.Collections.unmodifiableMap(values);
            states.put(fixed, factory.apply(owner, fixed));
        }
    }

    public S any() { return states.values().iterator().next(); }
    public Property<?> getProperty(String name) { return properties.get(name); }

    S state(Map<Property<?>, Comparable<?>> values) { return states.get(values); }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... added) {
            for (Property<?> property : added) properties.put(property.getName(), property);
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
