// Stands in for the ad SDK's loader component that ComponentFactory builds.
package ads.render;

import android.content.Context;
import java.util.concurrent.Executor;

public final class LoaderComponent {
    public final Context context;
    public final Executor executor;
    public final ListenerRegistry registry;
    public final EventTracker tracker;

    public LoaderComponent(Context context, Executor executor, ListenerRegistry registry, EventTracker tracker) {
        this.context = context;
        this.executor = executor;
        this.registry = registry;
        this.tracker = tracker;
    }
}
