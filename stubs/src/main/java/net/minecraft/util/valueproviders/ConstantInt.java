// Stand-in for Minecraft's constant int provider.
package net.minecraft.util.valueproviders;

public class ConstantInt {
    /**
     * Nothing reads this value; the game's class returns it from getValue and sample.
     */
    private final int value;

    private ConstantInt(int value) { this.value = value; }

    public static ConstantInt of(int value) { return new ConstantInt(value); }
}
