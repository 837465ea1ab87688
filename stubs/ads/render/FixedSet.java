// Stands in for the fixed set of objects that FixedSetBuilder builds.
package ads.render;

import java.util.Set;

public final class FixedSet {
    public final Set<Object> items;

    public FixedSet(Set<Object> items) {
        this.items = items;
    }
}
