// Stand-in for Minecraft's context of placing a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getHitResult());
        BlockPos clicked = context.getClickedPos();
        // Replaceability here ignores this context, unlike Minecraft, which passes the context to
        // canBeReplaced.
        pos = getLevel().getBlockState(clicked).canBeReplaced() ? clicked : clicked.relative(getClickedFace());
    }

    @Override
    public BlockPos getClickedPos() { return pos; }
}
