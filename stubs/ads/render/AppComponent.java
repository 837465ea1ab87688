// Stands in for the app-wide part of the ad SDK's root graph, as AdServiceComponent reads it.
// RootComponent is this component; the owner of the graph fills in the providers.
package ads.render;

public class AppComponent {
    public ValueProvider adapterRegistryProvider = CachingSource.of(AdapterRegistry::new);
    public ValueProvider appContextFactory;
    public ValueProvider appInfoFactory;
    public ValueProvider backgroundExecutorProvider;
    public ValueProvider configStoreProvider;
    public ValueProvider flagsProvider;
    public ValueProvider loaderFactory;
    public ValueProvider memoryMonitorFactory;
    public ValueProvider renderingFactory;
    public ValueProvider scheduledExecutorProvider;
    public ValueProvider settingsProvider;
    public ValueProvider storageProvider;
    public ValueProvider timeSourceProvider;
    public ValueProvider timerProvider;
    public ValueProvider traceReporterProvider = CachingSource.of(TraceReporter::new);
    public ValueProvider uiThreadProvider;
}
