// Stands in for the graphs' map factory that MapBuilder builds.
package ads.render;

import java.util.Map;

public final class DependencyMap {
    public final Map<Object, ValueProvider> providers;

    public DependencyMap(Map<Object, ValueProvider> providers) {
        this.providers = providers;
    }
}
