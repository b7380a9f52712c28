// Stand-in for Minecraft's result of using an item on a block.
package net.minecraft.world;

public enum ItemInteractionResult {
    /**
     * The game also has CONSUME_PARTIAL, SKIP_DEFAULT_BLOCK_INTERACTION and FAIL.
     */
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION;

    public static ItemInteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }

    public boolean consumesAction() { return this != PASS_TO_DEFAULT_BLOCK_INTERACTION; }

    public InteractionResult result() {
        return switch (this) {
            case SUCCESS -> InteractionResult.SUCCESS;
            case CONSUME -> InteractionResult.CONSUME;
            case PASS_TO_DEFAULT_BLOCK_INTERACTION -> InteractionResult.PASS;
        };
    }
}
