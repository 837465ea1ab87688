// Stands in for a merged factory of the GMA SDK. Variant 1 builds the click emitter; each other variant
// yields its own plain value, the list of its dependencies and its variant number.
package ads.render;

import java.util.Arrays;

public final class ClickSetFactory implements ValueFactory {
    private final Object[] deps;

    public ClickSetFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        if (Integer.valueOf(1).equals(deps[deps.length - 1])) {
            return new ClickEmitter();
        }
        return Arrays.asList(deps);
    }
}
