/*
 * Builds one of two components on each get() call, chosen by the variant fixed at construction.
 * Variant 0 pulls a context, executor, registry and tracker from its four providers and wraps them
 * in a LoaderComponent. Any other variant takes the shared service from SharedServiceHolder and
 * reads the last three providers as modules, producing a VersionInfoComponent. Nothing is cached,
 * so every call resolves its inputs again.
 */
package ads.render;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzx;

import java.util.concurrent.Executor;

public final class ComponentFactory implements ValueFactory {
    /**
     * Selects the branch in get(): 0 builds a LoaderComponent, and every other value builds a
     * VersionInfoComponent.
     */
    public final int variant;
    // Variant 1 reads the last three providers as modules of its own.
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider registryProvider;
    public final ValueProvider trackerProvider;

    public ComponentFactory(ValueProvider contextProvider, ValueProvider executorProvider, ValueFactory registryProvider, ValueProvider trackerProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) this.contextProvider.get();
                    Executor executor = (Executor) this.executorProvider.get();
                    ListenerRegistry registry = (ListenerRegistry) this.registryProvider.get();
                    EventTracker tracker = (EventTracker) this.trackerProvider.get();
                    return new LoaderComponent(context, executor, registry, tracker);
                }
            default:
                {
                    SharedService shared = SharedServiceHolder.INSTANCE;
                    app.media.MediaUtil.checkNotNull(shared);
                    // These casts throw ClassCastException unless the providers passed in are the
                    // matching module types; contextProvider is not read on this path.
                    Context context = ((ContextModule) this.executorProvider).getContext();
                    zzbzx versionInfo = ((VersionInfoModule) this.registryProvider).getVersionInfo();
                    String value = ((StringValueProvider) this.trackerProvider).get();
                    return new VersionInfoComponent(shared, context, versionInfo, value);
                }
        }
    }
}
