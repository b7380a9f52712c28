// Stand-in for Minecraft's relative teleport flags: which coordinates of a teleport are offsets.
package net.minecraft.world.entity;

public enum RelativeMovement {
    X, Y, Z, Y_ROT, X_ROT
}
