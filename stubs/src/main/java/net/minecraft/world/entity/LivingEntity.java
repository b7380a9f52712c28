// Stand-in for net.minecraft.world.entity.LivingEntity (generated skeleton: members the mod calls).
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    protected LivingEntity() {}
    public ItemStack getItemInHand(InteractionHand hand) { throw new UnsupportedOperationException(); }
    public ItemStack getOffhandItem() { throw new UnsupportedOperationException(); }
    public boolean removeAllEffects() { throw new UnsupportedOperationException(); }
    public void setHealth(float p0) { throw new UnsupportedOperationException(); }
    public float getMaxHealth() { throw new UnsupportedOperationException(); }
}
