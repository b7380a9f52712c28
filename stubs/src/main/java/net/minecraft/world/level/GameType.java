// Stand-in for Minecraft's game modes.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }

    /**
     * An unknown name throws here, while Minecraft's byName falls back to survival.
     */
    public static GameType byName(String name) { return valueOf(name.toUpperCase(java.util.Locale.ROOT)); }
}
