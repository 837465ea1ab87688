// Stands in for a merged factory of the GMA SDK. Variant 3 builds the overlay emitter; each other variant
// yields its own plain value, the list of its dependencies and its variant number.
package ads.render;

import java.util.Arrays;

public final class PaidEventFactory implements ValueFactory {
    private final Object[] deps;

    public PaidEventFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        if (Integer.valueOf(3).equals(deps[deps.length - 1])) {
            return new OverlayEmitter();
        }
        return Arrays.asList(deps);
    }
}
