// Stand-in for net.minecraft.world.food.FoodData (generated skeleton: members the mod calls).
package net.minecraft.world.food;


public class FoodData {
    protected FoodData() {}
    public void setFoodLevel(int p0) { throw new UnsupportedOperationException(); }
    public void setSaturation(float p0) { throw new UnsupportedOperationException(); }
}
