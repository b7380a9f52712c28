// Stand-in for net.minecraft.client.Options (generated skeleton: members the mod calls).
package net.minecraft.client;


public class Options {
    protected Options() {}
    public boolean hideGui;
    public KeyMapping keyInventory;
}
