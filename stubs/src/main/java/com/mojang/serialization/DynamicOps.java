// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T createFloat(float value);
    /**
     * Brigadier's DataFixerUpper createList takes a Stream, not a List.
     */
    T createList(List<T> values);
    T createMap(Map<String, T> fields);
}
