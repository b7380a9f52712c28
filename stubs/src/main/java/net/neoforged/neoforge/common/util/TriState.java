// Stand-in for NeoForge's three-way answer: yes, no, or leave it to the default.
package net.neoforged.neoforge.common.util;

public enum TriState {
    TRUE, FALSE, DEFAULT
}
