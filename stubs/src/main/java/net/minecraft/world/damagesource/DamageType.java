// Stand-in for Minecraft's damage type (only its key matters here).
package net.minecraft.world.damagesource;

public class DamageType {
    protected DamageType() {}
}
