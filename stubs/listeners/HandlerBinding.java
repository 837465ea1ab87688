// Stands in for a merged GMA factory: get() yields the list of its dependencies and variant.
package listeners;

import ads.render.ValueFactory;

import java.util.Arrays;

public final class HandlerBinding implements ValueFactory {
    private final Object[] deps;

    public HandlerBinding(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        return Arrays.asList(deps);
    }
}
