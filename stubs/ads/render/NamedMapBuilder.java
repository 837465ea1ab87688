// Stands in for the graphs' builder of a map of providers keyed by name.
package ads.render;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NamedMapBuilder {
    private final Map<String, ValueProvider> map = new LinkedHashMap<>();

    public NamedMapBuilder put(String key, ValueProvider provider) {
        map.put(key, provider);
        return this;
    }

    public NamedDependencyMap build() {
        return new NamedDependencyMap(map);
    }
}
