// Stand-in for a bone of a GeckoLib model.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    private final String name;
    private final GeoBone parent;
    private boolean hidden;

    public GeoBone(String name, GeoBone parent) {
        this.name = name;
        this.parent = parent;
    }

    public String getName() { return name; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    public boolean isDrawn() { return !hidden && (parent == null || parent.isDrawn()); }
}
