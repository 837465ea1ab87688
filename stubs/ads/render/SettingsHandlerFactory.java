// Stands in for a merged GMA factory: get() yields the list of its dependencies and variant.
package ads.render;

import java.util.Arrays;

public final class SettingsHandlerFactory implements ValueFactory {
    private final Object[] deps;

    public SettingsHandlerFactory(Object... deps) {
        this.deps = deps;
    }

    @Override
    public Object get() {
        return Arrays.asList(deps);
    }
}
