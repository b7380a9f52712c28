// Stand-in for Minecraft's display entities.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Display extends Entity {
    private static final String[] KEYS = {"text", "billboard", "background", "line_width", "shadow", "transformation", "brightness"};
    private CompoundTag display = new CompoundTag();

    public Display(EntityType<?> type, Level level) { super(type, level); }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { for (String key : display.getAllKeys()) tag.put(key, display.get(key).copy()); }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        display = new CompoundTag();
        // Only these keys survive a load and none is applied to the entity; the game parses each
        // into its tracked data.
        for (String key : KEYS) if (tag.contains(key)) display.put(key, tag.get(key).copy());
    }

    public static class TextDisplay extends Display {
        public TextDisplay(EntityType<?> type, Level level) { super(type, level); }
    }
}
