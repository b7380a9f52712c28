// Stand-in for me.moltea.unbound.progress.ProgressHolder (generated skeleton: members the mod calls).
package me.moltea.unbound.progress;


public interface ProgressHolder {
    void unbound$setNeedsSync(boolean p0);
}
