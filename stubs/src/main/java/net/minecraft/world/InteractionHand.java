// Stand-in for net.minecraft.world.InteractionHand (generated skeleton: members the mod calls).
package net.minecraft.world;


public enum InteractionHand {
    ;
}
