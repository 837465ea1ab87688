// Stands in for a merged GMA factory: get() yields the list of its dependencies and variant.
package ads.render;

import java.util.Arrays;

public final class AppEventSetFactory implements ValueFactory {
    private final Object[] deps;

    public AppEventSetFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        return Arrays.asList(deps);
    }
}
