// Stand-in for net.minecraft.world.entity.player.Player (generated skeleton: members the mod calls).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends LivingEntity {
    protected Player() {}
    public boolean isCreative() { throw new UnsupportedOperationException(); }
    public boolean hasPermissions(int p0) { throw new UnsupportedOperationException(); }
    public FoodData getFoodData() { throw new UnsupportedOperationException(); }
    public Inventory getInventory() { throw new UnsupportedOperationException(); }
    public PlayerEnderChestContainer getEnderChestInventory() { throw new UnsupportedOperationException(); }
    public GameProfile getGameProfile() { throw new UnsupportedOperationException(); }
    public void displayClientMessage(Component p0, boolean p1) { throw new UnsupportedOperationException(); }
    public boolean hasInfiniteMaterials() { throw new UnsupportedOperationException(); }
    public ItemEntity drop(ItemStack p0, boolean p1) { throw new UnsupportedOperationException(); }
}
