// Stands in for the ad SDK's root graph: the app-wide sources that RenderComponent reads. Its
// owner fills in the providers; as AppComponent it also serves AdServiceComponent.
package ads.render;

public final class RootComponent extends AppComponent {
    public ValueProvider adCacheSource;
    public ValueProvider adPreferences;
    public ValueProvider adapterSource;
    public ValueProvider appInfoSource;
    public ValueProvider appInstance;
    public ValueProvider appOpenSettings;
    public ValueProvider applicationContext;
    public ValueProvider browserSettingsSource;
    public ValueProvider bufferSource;
    public ValueProvider callerConfig;
    public ValueProvider callerSource;
    public ValueProvider cookieManagerSource;
    public ValueProvider deviceIdSource;
    public ValueProvider deviceInfoSource;
    public ValueProvider errorReporterSource;
    public ValueProvider eventLoggerSource;
    public ValueProvider holderConfig;
    public ValueProvider hostSource;
    public ValueProvider identifierSource;
    public ValueProvider inspectorSource;
    public ValueProvider ioExecutor;
    public ValueProvider loaderConfig;
    public ValueProvider measurementSettings;
    public ValueProvider measurementSource;
    public ValueProvider mediaSource;
    public ValueProvider networkConfig;
    public ValueProvider networkStateSource;
    public ValueProvider offlineQueueSource;
    public ValueProvider pingDispatcherSource;
    public ValueProvider requestConfigSource;
    public ValueProvider scheduledExecutor;
    public ValueProvider sdkEnvironmentSource;
    public ValueProvider senderConfig;
    public ValueProvider senderSettings;
    public ValueProvider serverUrlSource;
    public ValueProvider sessionSource;
    public ValueProvider taskQueueSource;
    public ValueProvider taskSource;
    public ValueProvider thirdPartySource;
    public ValueProvider timeSource;
    public ValueProvider transportSource;
    public ValueProvider userDataSource;
    public ValueProvider versionInfo;
    public ValueProvider viewabilityConfig;
    public ValueProvider visibilitySource;
}
