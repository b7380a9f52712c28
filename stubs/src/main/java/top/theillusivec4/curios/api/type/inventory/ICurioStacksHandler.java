// Stand-in for top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler (generated skeleton: members the mod calls).
package top.theillusivec4.curios.api.type.inventory;


public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
}
