// Stand-in for net.minecraft.core.component.DataComponents (generated skeleton: members the mod calls).
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.WrittenBookContent;

public class DataComponents {
    protected DataComponents() {}
    public static final DataComponentType<CustomData> CUSTOM_DATA = null;
    public static final DataComponentType<WrittenBookContent> WRITTEN_BOOK_CONTENT = null;
}
