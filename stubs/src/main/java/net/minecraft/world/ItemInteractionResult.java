// Stand-in for net.minecraft.world.ItemInteractionResult (generated skeleton: members the mod calls).
package net.minecraft.world;


public enum ItemInteractionResult {
    PASS_TO_DEFAULT_BLOCK_INTERACTION;
    public static ItemInteractionResult sidedSuccess(boolean p0) { throw new UnsupportedOperationException(); }
}
