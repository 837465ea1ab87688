// Stands in for the ad SDK's static binding of the listener registry.
package modules;

import ads.render.ListenerRegistry;
import ads.render.ValueFactory;

public final class SharedModules {
    public static final ValueFactory registryFactory = ListenerRegistry::new;

    private SharedModules() {}
}
