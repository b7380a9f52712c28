// Stand-in for net.minecraft.world.level.saveddata.SavedData (generated skeleton: members the mod calls).
package net.minecraft.world.level.saveddata;

import java.util.function.BiFunction;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public SavedData() { throw new UnsupportedOperationException(); }
    public void setDirty() { throw new UnsupportedOperationException(); }
    public abstract CompoundTag save(CompoundTag p0, HolderLookup.Provider p1);
    public static final class Factory<T extends SavedData> {
        protected Factory() {}
        public Factory(Supplier<T> p0, BiFunction<CompoundTag, HolderLookup.Provider, T> p1) { throw new UnsupportedOperationException(); }
    }
}
