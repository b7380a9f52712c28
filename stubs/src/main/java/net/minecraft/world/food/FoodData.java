// Stand-in for Minecraft's food data.
package net.minecraft.world.food;

import net.minecraft.nbt.CompoundTag;

/**
 * Holds no exhaustion and has no tick, so the values change only through eat, the setters and
 * load.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5f;

    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
    public void setSaturation(float saturation) { this.saturation = saturation; }

    public void eat(FoodProperties food) {
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturation = Math.min(foodLevel, saturation + food.saturation());
    }

    public void save(CompoundTag tag) {
        tag.putInt("foodLevel", foodLevel);
        tag.putFloat("foodSaturationLevel", saturation);
    }

    public void load(CompoundTag tag) {
        if (!tag.contains("foodLevel")) return;
        foodLevel = tag.getInt("foodLevel");
        saturation = tag.getFloat("foodSaturationLevel");
    }
}
