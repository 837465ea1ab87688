// Stands in for a merged factory of the GMA SDK. Variant 0 builds the opened emitter; each other variant
// yields its own plain value, the list of its dependencies and its variant number.
package ads.render;

import java.util.Arrays;

public final class OpenedEmitterFactory implements ValueFactory {
    private final Object[] deps;

    public OpenedEmitterFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        if (Integer.valueOf(0).equals(deps[deps.length - 1])) {
            return new OpenedEmitter();
        }
        return Arrays.asList(deps);
    }
}
