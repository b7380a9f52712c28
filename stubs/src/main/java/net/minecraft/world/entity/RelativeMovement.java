// Stand-in for Minecraft's relative teleport flags.
package net.minecraft.world.entity;

/**
 * Bare constants, without the bit masks the game's enum uses for packing.
 */
public enum RelativeMovement {
    X, Y, Z, Y_ROT, X_ROT
}
