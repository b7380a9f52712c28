// Stand-in for net.minecraft.core.Direction (generated skeleton: members the mod calls).
package net.minecraft.core;


public enum Direction {
    EAST, NORTH, SOUTH, UP, WEST;
    public Direction getOpposite() { throw new UnsupportedOperationException(); }
}
