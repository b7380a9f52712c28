// Stand-in for the rocket mod's interface on players whose progress must be sent to their client.
package me.moltea.unbound.progress;

public interface ProgressHolder {
    void unbound$setNeedsSync(boolean needsSync);
}
