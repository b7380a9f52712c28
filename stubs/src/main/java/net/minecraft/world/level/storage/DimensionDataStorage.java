// Stand-in for net.minecraft.world.level.storage.DimensionDataStorage (generated skeleton: members the mod calls).
package net.minecraft.world.level.storage;

import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    protected DimensionDataStorage() {}
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> p0, String p1) { throw new UnsupportedOperationException(); }
}
