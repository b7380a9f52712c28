// Stand-in for net.minecraft.network.chat.Component (generated skeleton: members the mod calls).
package net.minecraft.network.chat;

import net.minecraft.core.HolderLookup;

public interface Component {
    static MutableComponent literal(String p0) { throw new UnsupportedOperationException(); }
    static MutableComponent translatable(String p0, Object... p1) { throw new UnsupportedOperationException(); }
    MutableComponent copy();
    ComponentContents getContents();
    public static class Serializer {
        protected Serializer() {}
        public static String toJson(Component p0, HolderLookup.Provider p1) { throw new UnsupportedOperationException(); }
    }
}
