// Stands in for the graphs' map factory that NamedMapBuilder builds.
package ads.render;

import java.util.Map;

public final class NamedDependencyMap {
    public final Map<String, ValueProvider> providers;

    public NamedDependencyMap(Map<String, ValueProvider> providers) {
        this.providers = providers;
    }
}
