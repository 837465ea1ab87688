// Stands in for the graphs' map-factory builder: keyed providers, in the order put.
package ads.render;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final Map<Object, ValueProvider> map;

    public MapBuilder(int size) {
        map = new LinkedHashMap<>(size);
    }

    public MapBuilder put(Object key, ValueProvider provider) {
        map.put(key, provider);
        return this;
    }

    public DependencyMap build() {
        return new DependencyMap(map);
    }
}
