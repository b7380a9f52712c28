// Stand-in for net.minecraft.world.level.block.DropExperienceBlock (generated skeleton: members the mod calls).
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    protected DropExperienceBlock() {}
    public DropExperienceBlock(ConstantInt p0, BlockBehaviour.Properties p1) { throw new UnsupportedOperationException(); }
}
