package ads.render;

import java.util.Arrays;

// Stands in for a merged factory of the GMA SDK. Each variant yields its own plain value: the
// list of the dependencies and the variant number it was built with.
public final class IdentityHelperFactory implements ValueFactory {
    private final Object[] deps;

    public IdentityHelperFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        return Arrays.asList(deps);
    }
}
