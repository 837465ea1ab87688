package ads.render;

import java.util.Map;

// Stands in for the graphs' map factory that NamedMapBuilder builds.
public final class NamedDependencyMap {
    public final Map<String, ValueProvider> providers;

    public NamedDependencyMap(Map<String, ValueProvider> providers) {
        this.providers = providers;
    }
}
