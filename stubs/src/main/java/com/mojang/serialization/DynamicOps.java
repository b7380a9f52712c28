// Stand-in for DataFixerUpper's DynamicOps: builds values of one data format (only the shapes used here).
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

public interface DynamicOps<T> {
    T createFloat(float value);
    T createList(List<T> values);
    T createMap(Map<String, T> fields);
}
