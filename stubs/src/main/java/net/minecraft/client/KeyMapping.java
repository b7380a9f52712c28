// Stand-in for a key binding.
package net.minecraft.client;

public class KeyMapping {
    private final int key;

    public KeyMapping(int key) { this.key = key; }

    public boolean matches(int key, int scan) { return key == this.key; }
}
