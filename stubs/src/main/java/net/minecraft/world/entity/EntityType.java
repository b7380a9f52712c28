// Stand-in for net.minecraft.world.entity.EntityType (generated skeleton: members the mod calls).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    protected EntityType() {}
    public static final EntityType<Display.TextDisplay> TEXT_DISPLAY = null;
    public T create(Level p0) { throw new UnsupportedOperationException(); }
}
