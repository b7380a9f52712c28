// Stand-in for net.minecraft.world.InteractionResult (generated skeleton: members the mod calls).
package net.minecraft.world;


public enum InteractionResult {
    CONSUME, FAIL, PASS, SUCCESS;
    public static InteractionResult sidedSuccess(boolean p0) { throw new UnsupportedOperationException(); }
}
