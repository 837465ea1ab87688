// Stands in for the ad SDK's listener module of a render component.
package ads.render;

import java.util.Set;

public final class ListenerModule {
    public static final ValueFactory listenerSource = Object::new;
    public final AnalyticsListener analyticsListener;
    public final Set<?> baseListeners;

    public ListenerModule(AnalyticsListener analyticsListener, Set<?> baseListeners) {
        this.analyticsListener = analyticsListener;
        this.baseListeners = baseListeners;
    }
}
