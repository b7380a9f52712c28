// Stand-in for com.mojang.authlib.GameProfile (generated skeleton: members the mod calls).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    protected GameProfile() {}
    public GameProfile(UUID p0, String p1) { throw new UnsupportedOperationException(); }
    public String getName() { throw new UnsupportedOperationException(); }
}
