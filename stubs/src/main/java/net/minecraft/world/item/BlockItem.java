// Stand-in for Minecraft's block item.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        bindBlock(block, this);
    }

    @Override
    public String getDescriptionId() { return block.getDescriptionId(); }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        var place = new BlockPlaceContext(context);
        Level level = place.getLevel();
        BlockPos pos = place.getClickedPos();
        BlockState old = level.getBlockState(pos);
        // Checks only that the old block is replaceable, not that the state can survive or that
        // entities block the spot.
        BlockState state = old.canBeReplaced() ? block.getStateForPlacement(place) : null;
        if (state == null) return InteractionResult.FAIL;
        level.setBlock(pos, state, Block.UPDATE_NEIGHBORS | Block.UPDATE_CLIENTS);
        Player player = place.getPlayer();
        var event = new BlockEvent.EntityPlaceEvent(level, pos, player);
        if (NeoForge.EVENT_BUS.post(event).isCanceled()) {
            level.setBlock(pos, old, Block.UPDATE_NEIGHBORS | Block.UPDATE_CLIENTS);
            return InteractionResult.FAIL;
        }
        // Fixed volume and pitch, where the game scales both from the sound type.
        level.playSound(null, pos, state.getSoundType().placeSound(), SoundSource.BLOCKS, 1f, 0.8f);
        if (player == null || !player.hasInfiniteMaterials()) place.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
