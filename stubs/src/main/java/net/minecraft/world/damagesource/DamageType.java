// Stand-in for Minecraft's damage type.
package net.minecraft.world.damagesource;

/**
 * Empty here; the game's damage type holds a message id, scaling and exhaustion.
 */
public class DamageType {
}
