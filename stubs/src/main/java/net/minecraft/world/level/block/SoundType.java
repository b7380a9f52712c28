// Stand-in for net.minecraft.world.level.block.SoundType (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;


public class SoundType {
    protected SoundType() {}
    public static final SoundType GLASS = null;
    public static final SoundType METAL = null;
}
