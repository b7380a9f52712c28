// Stand-in for net.minecraft.network.chat.contents.TranslatableContents (generated skeleton: members the mod calls).
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public class TranslatableContents implements ComponentContents {
    protected TranslatableContents() {}
    public String getKey() { throw new UnsupportedOperationException(); }
}
