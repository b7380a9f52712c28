// Stand-in for net.minecraft.server.level.TicketType (generated skeleton: members the mod calls).
package net.minecraft.server.level;

import java.util.Comparator;

public class TicketType<T> {
    protected TicketType() {}
    public static <T> TicketType<T> create(String p0, Comparator<T> p1, int p2) { throw new UnsupportedOperationException(); }
}
