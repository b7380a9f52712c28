// Stand-in for Minecraft's map colour of a block.
package net.minecraft.world.level.material;

public record MapColor(int col) {
    public static final MapColor ICE = new MapColor(0xA0A0FF);
    public static final MapColor METAL = new MapColor(0xA7A7A7);
}
