// Stands in for a merged factory of the GMA SDK. Variant 1 builds the closed emitter and variant
// 2 the impression emitter; each other variant yields its own plain value, the list of its
// dependencies and its variant number.
package ads.render;

import java.util.Arrays;

public final class ClosedSetFactory implements ValueFactory {
    private final Object[] deps;

    public ClosedSetFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        Object variant = deps[deps.length - 1];
        if (Integer.valueOf(1).equals(variant)) {
            return new ClosedEmitter();
        }
        if (Integer.valueOf(2).equals(variant)) {
            return new ImpressionEmitter();
        }
        return Arrays.asList(deps);
    }
}
