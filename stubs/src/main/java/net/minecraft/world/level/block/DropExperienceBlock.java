// Stand-in for Minecraft's experience-dropping block.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The experience range is ignored in this stub, unlike Minecraft, where breaking the block drops
 * that much experience.
 */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(ConstantInt xpRange, BlockBehaviour.Properties properties) { super(properties); }
}
