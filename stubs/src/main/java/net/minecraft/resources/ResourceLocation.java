// Stand-in for net.minecraft.resources.ResourceLocation (generated skeleton: members the mod calls).
package net.minecraft.resources;


public class ResourceLocation {
    protected ResourceLocation() {}
    public static ResourceLocation fromNamespaceAndPath(String p0, String p1) { throw new UnsupportedOperationException(); }
    public static ResourceLocation parse(String p0) { throw new UnsupportedOperationException(); }
    public static ResourceLocation tryParse(String p0) { throw new UnsupportedOperationException(); }
    public String getPath() { throw new UnsupportedOperationException(); }
}
