// Stand-in for the rocket mod's progress holder.
package me.moltea.unbound.progress;

public interface ProgressHolder {
    void unbound$setNeedsSync(boolean needsSync);
}
