// Stand-in for net.minecraft.world.food.FoodProperties (generated skeleton: members the mod calls).
package net.minecraft.world.food;


public class FoodProperties {
    protected FoodProperties() {}
}
