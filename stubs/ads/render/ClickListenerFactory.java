// Stands in for a merged factory of the GMA SDK. Variant 6 builds the paid-event emitter; each other variant
// yields its own plain value, the list of its dependencies and its variant number.
package ads.render;

import java.util.Arrays;

public final class ClickListenerFactory implements ValueFactory {
    private final Object[] deps;

    public ClickListenerFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        if (Integer.valueOf(6).equals(deps[deps.length - 1])) {
            return new PaidEventEmitter();
        }
        return Arrays.asList(deps);
    }
}
