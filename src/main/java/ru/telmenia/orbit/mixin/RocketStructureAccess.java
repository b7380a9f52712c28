/*
 * Mixin accessor interface that exposes RocketStructure's constructor, its put method and a setter
 * for its top field, so code outside the class can build and shape structures.
 */
package ru.telmenia.orbit.mixin;

import java.util.function.Supplier;

import me.moltea.unbound.rocket.RocketStructure;

import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = RocketStructure.class, remap = false)
public interface RocketStructureAccess {

    @Invoker("<init>")
    static RocketStructure fmorbit$make(int halfSpan, int fins) {
        // Mixin supplies the real body; the throw only gives the static method a body.
        throw new AssertionError();
    }

    /**
     * put returns the structure, so calls can be chained.
     */
    @Invoker("put")
    RocketStructure fmorbit$put(int x, int y, int z, Supplier<? extends Block> block);

    @Accessor("top")
    void fmorbit$top(int top);
}
