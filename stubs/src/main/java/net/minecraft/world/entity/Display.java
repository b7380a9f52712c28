// Stand-in for net.minecraft.world.entity.Display (generated skeleton: members the mod calls).
package net.minecraft.world.entity;


public class Display extends Entity {
    protected Display() {}
    public static class TextDisplay extends Display {
        protected TextDisplay() {}
    }
}
