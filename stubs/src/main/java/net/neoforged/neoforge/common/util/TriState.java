// Stand-in for NeoForge's three-way answer.
package net.neoforged.neoforge.common.util;

public enum TriState {
    TRUE, FALSE, DEFAULT
}
