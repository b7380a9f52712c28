// Stand-in for Minecraft's chunk ticket type.
package net.minecraft.server.level;

import java.util.Comparator;

/**
 * Being a record, this stub's toString lists every component and equals compares them, unlike
 * Minecraft's TicketType, whose toString is the name alone and whose equals is identity.
 */
public record TicketType<T>(String name, Comparator<T> comparator, int timeout) {
    public static <T> TicketType<T> create(String name, Comparator<T> comparator, int timeout) {
        return new TicketType<>(name, comparator, timeout);
    }
}
