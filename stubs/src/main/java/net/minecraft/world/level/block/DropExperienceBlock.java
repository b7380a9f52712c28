// Stand-in for Minecraft's block that drops experience when mined.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(ConstantInt xpRange, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
