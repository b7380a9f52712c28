// Stand-in for net.minecraft.world.entity.item.ItemEntity (generated skeleton: members the mod calls).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public class ItemEntity extends Entity {
    protected ItemEntity() {}
}
