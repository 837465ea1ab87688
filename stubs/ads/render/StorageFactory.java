// Stands in for a merged factory of the GMA SDK. Variant 5 builds the storage handle; each other variant
// yields its own plain value, the list of its dependencies and its variant number.
package ads.render;

import java.util.Arrays;

public final class StorageFactory implements ValueFactory {
    private final Object[] deps;

    public StorageFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        if (Integer.valueOf(5).equals(deps[deps.length - 1])) {
            return new StorageHandle();
        }
        return Arrays.asList(deps);
    }
}
