package ads.render;

import java.util.Map;

// Stands in for the graphs' map factory that MapBuilder builds.
public final class DependencyMap {
    public final Map<Object, ValueProvider> providers;

    public DependencyMap(Map<Object, ValueProvider> providers) {
        this.providers = providers;
    }
}
