// Stand-in for Minecraft's food properties of an item.
package net.minecraft.world.food;

/**
 * Only nutrition and saturation, where the game's record also holds eating time, effects and other
 * flags.
 */
public record FoodProperties(int nutrition, float saturation) {}
