// Stand-in for net.minecraft.world.inventory.PlayerEnderChestContainer (generated skeleton: members the mod calls).
package net.minecraft.world.inventory;


public class PlayerEnderChestContainer {
    protected PlayerEnderChestContainer() {}
    public void clearContent() { throw new UnsupportedOperationException(); }
}
