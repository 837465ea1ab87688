// Stands in for a merged GMA factory: get() yields the list of its dependencies and variant.
package ads.render;

import java.util.Arrays;

public final class InspectorDataFactory implements ValueFactory {
    private final Object[] deps;

    public InspectorDataFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        return Arrays.asList(deps);
    }
}
