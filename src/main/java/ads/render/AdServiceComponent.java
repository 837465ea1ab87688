/*
 * Builds, for one ad request, a graph of instance sources from an app-level component, a
 * request-level component and three modules, then hands out emitters and configs drawn from it.
 * The constructor creates each source in dependency order and passes earlier fields into later
 * factories. It gathers listener sources into per-event source sets that become the click,
 * impression, closed, reward and other emitters. The accessor methods read those sources to return
 * single emitters, a loader config or reporters.
 */
package ads.render;

import android.content.Context;

import checks.Checks;
import defaults.ModuleDefaults;
import modules.SharedModules;

import java.util.Set;

public final class AdServiceComponent extends AdLoaderComponent {
    public final AppComponent appComponent;
    public final RequestComponent requestComponent;
    /**
     * Shared guard handed to adapterPairSource, impressionPairProvider and the locked left-app
     * factory, so all three work with the same lock object.
     */
    public final ComponentLock lock;
    public final RequestModule requestModule;
    public final SignalModule signalModule;
    public final ConfigModule configModule;
    /**
     * The per-component cache and session tracker are given only to cacheProvider and
     * writerProvider below.
     */
    public final EventCache cache;
    public final SessionTracker tracker;
    public final RequestInfoProvider requestInfo;
    public final InstanceSource adapterSource;
    public final InstanceSource adapterPairSource;
    public final InstanceSource settingsProvider;
    public final InstanceSource clockProvider;
    public final InstanceSource policyProvider;
    public final InstanceSource appStateProvider;
    public final InstanceSource loaderProvider;
    public final InstanceSource rendererProvider;
    public final InstanceSource rendererEventProvider;
    public final InstanceSource eventEmitterProvider;
    public final InstanceSource listenerRegistryProvider;
    public final InstanceSource timedLeftAppProvider;
    public final InstanceSource configLoaderProvider;
    public final InstanceSource adapterLoaderProvider;
    public final InstanceSource mediationProvider;
    public final InstanceSource storeProvider;
    public final InstanceSource mediationClickProvider;
    public final InstanceSource timedClickProvider;
    public final InstanceSource timedPingProvider;
    public final InstanceSource pingProvider;
    public final InstanceSource rendererClickProvider;
    public final InstanceSource videoControllerProvider;
    public final InstanceSource clickEmitterProvider;
    public final InstanceSource loadedEmitterProvider;
    public final InstanceSource eventProvider;
    public final InstanceSource leftAppEmitterProvider;
    public final InstanceSource mediationClosedProvider;
    public final InstanceSource timedClosedProvider;
    public final InstanceSource closedEmitterProvider;
    public final InstanceSource metadataProvider;
    public final InstanceSource metadataEmitterProvider;
    public final InstanceSource timedOpenedProvider;
    public final InstanceSource openedEmitterProvider;
    public final InstanceSource impressionPairProvider;
    public final InstanceSource impressionEmitterProvider;
    public final InstanceSource leftAppWrapperProvider;
    public final InstanceSource timedRewardProvider;
    public final InstanceSource rewardEmitterProvider;
    public final InstanceSource failureEmitterProvider;
    public final InstanceSource mediationShownProvider;
    public final InstanceSource shownEmitterProvider;
    public final InstanceSource timedAppEventProvider;
    public final InstanceSource paidEventProvider;
    public final InstanceSource mediationAppEventProvider;
    public final InstanceSource appEventEmitterProvider;
    public final InstanceSource rendererMetadataProvider;
    public final InstanceSource adMetadataProvider;
    public final InstanceSource writerProvider;
    public final InstanceSource cacheProvider;
    public final InstanceSource videoEmitterProvider;
    public final InstanceSource nativeAssemblerProvider;
    public final InstanceSource eventPairProvider;
    public final InstanceSource streamProvider;
    public final InstanceSource overlayEmitterProvider;

    public AdServiceComponent(AppComponent appComponent, RequestComponent requestComponent, RequestModule requestModule, SignalModule signalModule, ConfigModule configModule) {
        this.appComponent = appComponent;
        this.requestComponent = requestComponent;
        lock = new ComponentLock();
        this.requestModule = requestModule;
        this.signalModule = signalModule;
        this.configModule = configModule;
        this.cache = new EventCache();
        this.tracker = new SessionTracker();
        // requestInfo is used directly rather than through CachingSource, and many later factories
        // take it as an input.
        requestInfo = new RequestInfoProvider(requestModule);
        // Each provider is wrapped once so that its instance is shared within this component.
        adapterSource = CachingSource.of(new TripleSourceFactory(requestComponent.contextProvider, requestInfo, appComponent.loaderFactory, 2));
        this.adapterPairSource = CachingSource.of(new PairFactory(lock, adapterSource, 2));
        this.settingsProvider = CachingSource.of(new WrappedSourceFactory(appComponent.settingsProvider, 2));
        // clockProvider feeds policyProvider and the renderer-based event, click and metadata
        // sources, so it must exist before them.
        this.clockProvider = CachingSource.of(new SingleSourceFactory(requestInfo, 1));
        // Settings, policy, app state, loader and renderer form a chain in which each line reads
        // fields assigned above it; moving a line earlier would hand its factory a field that is
        // not yet set.
        policyProvider = CachingSource.of(new PolicyFactory(appComponent.appContextFactory, this.clockProvider, ModuleDefaults.policyDefaults, 0));
        this.appStateProvider = CachingSource.of(new AppStateFactory(appComponent.appInfoFactory, policyProvider, 0));
        loaderProvider = CachingSource.of(new LoaderFactory(policyProvider, this.settingsProvider, TrackerFactories.trackerFactory, 0));
        this.rendererProvider = CachingSource.of(new RendererFactory(this.settingsProvider, this.appStateProvider, appComponent.backgroundExecutorProvider, loaderProvider, appComponent.scheduledExecutorProvider));
        // One direct executor instance is reused by the renderer, mediation and adapter listener
        // factories below.
        DirectExecutorFactory directExecutor = ExecutorFactories.directExecutorFactory;
        rendererEventProvider = CachingSource.of(new TripleSourceFactory(this.rendererProvider, directExecutor, this.clockProvider, 0));
        // The two constructor numbers match the calls that follow: one g call and three e calls
        // here. Every builder in this constructor keeps that match, so adding or removing a source
        // means changing the matching number too.
        com.android.billingclient.api.f0_2 eventSetBuilder = new com.android.billingclient.api.f0_2(1, 3);
        eventSetBuilder.e(requestComponent.eventListeners);
        eventSetBuilder.e(requestComponent.eventListenerSet);
        eventSetBuilder.g(this.adapterPairSource);
        eventSetBuilder.e(rendererEventProvider);
        SourceSet eventSet = eventSetBuilder.j();
        // eventEmitterProvider is read by createLoaderConfig and getEventEmitter, and it also
        // feeds eventPairProvider for the overlay chain at the end.
        eventEmitterProvider = CachingSource.of(new EventSetFactory(eventSet, 0));
        // A single listener registry backs the timed left-app, click, ping, closed, opened, reward
        // and app-event sources, each paired with the background executor, and createLoaderConfig
        // reads it too.
        this.listenerRegistryProvider = CachingSource.of(SharedModules.registryFactory);
        this.timedLeftAppProvider = CachingSource.of(new ClockedFactory(this.listenerRegistryProvider, appComponent.backgroundExecutorProvider, 1));
        // The request id and tag factories stay locals, not wrapped in CachingSource, and go into
        // the config loader, mediation and adapter loader factories.
        RequestIdFactory requestIdFactory = new RequestIdFactory(requestModule);
        RequestTagFactory requestTagFactory = new RequestTagFactory(requestModule);
        configLoaderProvider = CachingSource.of(new ConfigLoaderFactory(appComponent.configStoreProvider, appComponent.flagsProvider, requestInfo, requestTagFactory, requestComponent.requestConfigProvider, 1));
        SignalConfigFactory signalConfigFactory = new SignalConfigFactory(signalModule, 3);
        SignalOptionsFactory signalOptionsFactory = new SignalOptionsFactory(signalModule);
        // adapterLoaderProvider needs configLoaderProvider and both signal factories above. It in
        // turn feeds five listener factories, for left-app, click, closed, impression and app
        // events.
        this.adapterLoaderProvider = CachingSource.of(new AdapterLoaderFactory(appComponent.appInfoFactory, appComponent.backgroundExecutorProvider, appComponent.timeSourceProvider, requestIdFactory, requestInfo, requestComponent.signalsProvider, configLoaderProvider, signalConfigFactory, signalOptionsFactory, appComponent.storageProvider, requestComponent.adSizeProvider, appComponent.renderingFactory, requestComponent.requestConfigProvider, requestComponent.pingConfigFactory));
        ClickListenerFactory adapterLeftAppFactory = new ClickListenerFactory(this.adapterLoaderProvider, directExecutor, 0);
        // mediationProvider and storeProvider are paired in four sources, for click, closed, shown
        // and app events, each built with the direct executor.
        mediationProvider = CachingSource.of(new MediationFactory(appComponent.appInfoFactory, appComponent.uiThreadProvider, appComponent.adapterRegistryProvider, requestIdFactory, requestInfo, appComponent.configStoreProvider));
        this.storeProvider = CachingSource.of(new MediationConfigFactory(appComponent.appInfoFactory, appComponent.uiThreadProvider, requestIdFactory, requestInfo, appComponent.configStoreProvider, appComponent.traceReporterProvider, requestComponent.formatProvider, 0));
        mediationClickProvider = CachingSource.of(new MediationListenerFactory(mediationProvider, directExecutor, this.storeProvider, 1));
        timedClickProvider = CachingSource.of(new TimedListenerFactory(this.listenerRegistryProvider, appComponent.backgroundExecutorProvider, 0));
        timedPingProvider = CachingSource.of(new ClickListenerFactory(this.listenerRegistryProvider, appComponent.backgroundExecutorProvider, 1));
        // Ping set with one g and one e, matching (1, 1); pingProvider wraps it, and
        // pingClickFactory carries the ping source into the click set.
        com.android.billingclient.api.f0_2 pingSetBuilder = new com.android.billingclient.api.f0_2(1, 1);
        pingSetBuilder.e(requestComponent.pingListeners);
        pingSetBuilder.g(timedPingProvider);
        SourceSet pingSet = pingSetBuilder.j();
        pingProvider = CachingSource.of(new PingListenerFactory(pingSet, requestInfo, 2));
        ClockedFactory pingClickFactory = new ClockedFactory(pingProvider, directExecutor, 0);
        LoaderListenerFactory adapterClickFactory = new LoaderListenerFactory(this.adapterLoaderProvider, directExecutor, 0);
        rendererClickProvider = CachingSource.of(new RendererListenerFactory(this.rendererProvider, directExecutor, this.clockProvider, 0));
        LoggerFactory loggerFactory = LogFactories.loggerFactory;
        // videoControllerProvider serves the click, impression and reward video factories, so it
        // is built before all three sets.
        videoControllerProvider = CachingSource.of(new VideoControllerFactory(appComponent.appInfoFactory, signalOptionsFactory, requestInfo, appComponent.appContextFactory, loggerFactory, 0));
        VideoListenerFactory videoListenerFactory = new VideoListenerFactory(signalModule, videoControllerProvider, 0);
        // Click set with seven g sources and three e sources, matching (7, 3).
        com.android.billingclient.api.f0_2 clickSetBuilder = new com.android.billingclient.api.f0_2(7, 3);
        clickSetBuilder.g(requestComponent.clickListeners);
        clickSetBuilder.g(requestComponent.clickListenersExtra);
        clickSetBuilder.e(requestComponent.clickListenerSet);
        clickSetBuilder.e(requestComponent.clickListenerSetExtra);
        clickSetBuilder.g(mediationClickProvider);
        clickSetBuilder.g(timedClickProvider);
        clickSetBuilder.g(pingClickFactory);
        clickSetBuilder.g(adapterClickFactory);
        clickSetBuilder.e(rendererClickProvider);
        clickSetBuilder.g(videoListenerFactory);
        SourceSet clickSet = clickSetBuilder.j();
        // clickEmitterProvider must exist before loadedEmitterProvider, which takes it as its
        // first input.
        clickEmitterProvider = CachingSource.of(new ClickSetFactory(clickSet, 1));
        RequestSourceFactory requestSourceFactory = new RequestSourceFactory(requestModule);
        // loadedEmitterProvider feeds the left-app, shown, app-event and ad-metadata sets through
        // factories built on signalModule, and createLoaderConfig passes it to
        // signalModule.listenersFor.
        loadedEmitterProvider = CachingSource.of(new LoadedEmitterFactory(clickEmitterProvider, requestInfo, appComponent.timeSourceProvider, requestSourceFactory));
        PairFactory loadedPairFactory = new PairFactory(signalModule, loadedEmitterProvider, 3);
        VideoConfigFactory videoConfigFactory = new VideoConfigFactory(appComponent.appInfoFactory, requestComponent.requestParams);
        VideoOptionsFactory videoOptionsFactory = new VideoOptionsFactory(signalModule);
        eventProvider = CachingSource.of(new VideoEmitterFactory(videoConfigFactory, appComponent.appInfoFactory, appComponent.timerProvider, videoOptionsFactory, loggerFactory));
        VideoEventFactory videoEventFactory = new VideoEventFactory(signalModule, eventProvider, 0);
        // Left-app set with four g and three e sources, matching (4, 3); the loaded pair factory
        // joins it through e.
        com.android.billingclient.api.f0_2 leftAppSetBuilder = new com.android.billingclient.api.f0_2(4, 3);
        leftAppSetBuilder.g(requestComponent.leftAppListeners);
        leftAppSetBuilder.e(requestComponent.leftAppListenerSet);
        leftAppSetBuilder.e(requestComponent.leftAppListenerSetExtra);
        leftAppSetBuilder.g(this.timedLeftAppProvider);
        leftAppSetBuilder.g(adapterLeftAppFactory);
        leftAppSetBuilder.e(loadedPairFactory);
        leftAppSetBuilder.g(videoEventFactory);
        SourceSet leftAppSet = leftAppSetBuilder.j();
        // leftAppEmitterProvider is needed by the wrapper in the reward set, by the native
        // assembler and by both reporters.
        leftAppEmitterProvider = CachingSource.of(new LeftAppEmitterFactory(leftAppSet, 1));
        mediationClosedProvider = CachingSource.of(new ListenerBindingFactory(mediationProvider, directExecutor, this.storeProvider, 1));
        timedClosedProvider = CachingSource.of(new TimedClosedFactory(this.listenerRegistryProvider, this.appComponent.backgroundExecutorProvider, 0));
        ClosedListenerFactory closedListenerFactory = new ClosedListenerFactory(this.adapterLoaderProvider, directExecutor, 0);
        // Closed set with five g sources and two e sources, matching (5, 2).
        com.android.billingclient.api.f0_2 closedSetBuilder = new com.android.billingclient.api.f0_2(5, 2);
        closedSetBuilder.g(this.requestComponent.closedListeners);
        closedSetBuilder.g(this.requestComponent.closedListenersExtra);
        closedSetBuilder.e(this.requestComponent.closedListenerSet);
        closedSetBuilder.e(this.requestComponent.closedListenerSetExtra);
        closedSetBuilder.g(mediationClosedProvider);
        closedSetBuilder.g(timedClosedProvider);
        closedSetBuilder.g(closedListenerFactory);
        SourceSet closedSet = closedSetBuilder.j();
        closedEmitterProvider = CachingSource.of(new ClosedSetFactory(closedSet, 1));
        metadataProvider = CachingSource.of(new MetadataFactory(requestInfo, this.appComponent.flagsProvider, 0));
        BoundListenerFactory metadataListenerFactory = new BoundListenerFactory(metadataProvider, directExecutor, 1);
        com.android.billingclient.api.f0_2 metadataSetBuilder = new com.android.billingclient.api.f0_2(1, 1);
        metadataSetBuilder.e(this.requestComponent.metadataListenerSet);
        metadataSetBuilder.g(metadataListenerFactory);
        SourceSet metadataSet = metadataSetBuilder.j();
        // Uses the same factory class as the click emitter, given 2 here and 1 there.
        metadataEmitterProvider = CachingSource.of(new ClickSetFactory(metadataSet, 2));
        timedOpenedProvider = CachingSource.of(new TimedOpenedFactory(this.listenerRegistryProvider, this.appComponent.backgroundExecutorProvider, 0));
        com.android.billingclient.api.f0_2 openedSetBuilder = new com.android.billingclient.api.f0_2(1, 1);
        openedSetBuilder.e(this.requestComponent.openedListenerSet);
        openedSetBuilder.g(timedOpenedProvider);
        SourceSet openedSet = openedSetBuilder.j();
        openedEmitterProvider = CachingSource.of(new OpenedEmitterFactory(openedSet, 0));
        impressionPairProvider = CachingSource.of(new ImpressionFactory(lock, adapterSource, 2));
        PingListenerFactory adapterImpressionFactory = new PingListenerFactory(this.adapterLoaderProvider, directExecutor, 1);
        LoaderListenerFactory videoLoaderListenerFactory = new LoaderListenerFactory(signalModule, videoControllerProvider);
        VideoImpressionFactory videoImpressionFactory = new VideoImpressionFactory(signalModule, this.requestComponent.contextProvider, this.appComponent.appContextFactory, requestInfo, this.requestComponent.requestParams);
        // Impression set with eight g sources and three e sources, matching (8, 3).
        com.android.billingclient.api.f0_2 impressionSetBuilder = new com.android.billingclient.api.f0_2(8, 3);
        impressionSetBuilder.g(this.requestComponent.impressionListeners);
        impressionSetBuilder.g(this.requestComponent.impressionListenersExtra);
        impressionSetBuilder.g(this.requestComponent.impressionListenersLate);
        impressionSetBuilder.e(this.requestComponent.impressionListenerSet);
        impressionSetBuilder.e(this.requestComponent.impressionListenerSetExtra);
        impressionSetBuilder.e(this.requestComponent.impressionListenerSetLate);
        impressionSetBuilder.g(this.requestComponent.impressionListenersAux);
        impressionSetBuilder.g(impressionPairProvider);
        impressionSetBuilder.g(adapterImpressionFactory);
        impressionSetBuilder.g(videoLoaderListenerFactory);
        impressionSetBuilder.g(videoImpressionFactory);
        SourceSet impressionSet = impressionSetBuilder.j();
        // Built with ClosedSetFactory like the closed emitter and told apart from it only by the
        // number 2.
        impressionEmitterProvider = CachingSource.of(new ClosedSetFactory(impressionSet, 2));
        leftAppWrapperProvider = CachingSource.of(new LeftAppWrapperFactory(leftAppEmitterProvider, 1));
        // The left-app wrapper joins the reward set behind the shared lock.
        LockedListenerFactory lockedLeftAppFactory = new LockedListenerFactory(lock, leftAppWrapperProvider, 1);
        timedRewardProvider = CachingSource.of(new BoundListenerFactory(this.listenerRegistryProvider, this.appComponent.backgroundExecutorProvider, 2));
        RewardListenerFactory rewardListenerFactory = new RewardListenerFactory(signalModule, videoControllerProvider, 1);
        // Reward set with one e source and three g sources, matching (3, 1).
        com.android.billingclient.api.f0_2 rewardSetBuilder = new com.android.billingclient.api.f0_2(3, 1);
        rewardSetBuilder.e(this.requestComponent.rewardListenerSet);
        rewardSetBuilder.g(lockedLeftAppFactory);
        rewardSetBuilder.g(timedRewardProvider);
        rewardSetBuilder.g(rewardListenerFactory);
        SourceSet rewardSet = rewardSetBuilder.j();
        rewardEmitterProvider = CachingSource.of(new RewardEmitterFactory(rewardSet, 1));
        // The failure set holds only the request component's failure listeners: no g call and one
        // e, matching (0, 1).
        com.android.billingclient.api.f0_2 failureSetBuilder = new com.android.billingclient.api.f0_2(0, 1);
        failureSetBuilder.e(this.requestComponent.failureListenerSet);
        SourceSet failureSet = failureSetBuilder.j();
        failureEmitterProvider = CachingSource.of(new FailureEmitterFactory(failureSet));
        mediationShownProvider = CachingSource.of(new TripleSourceFactory(mediationProvider, directExecutor, this.storeProvider, 1));
        LockedListenerFactory loadedLockFactory = new LockedListenerFactory(signalModule, loadedEmitterProvider, 2);
        com.android.billingclient.api.f0_2 shownSetBuilder = new com.android.billingclient.api.f0_2(1, 1);
        shownSetBuilder.g(mediationShownProvider);
        shownSetBuilder.e(loadedLockFactory);
        SourceSet shownSet = shownSetBuilder.j();
        shownEmitterProvider = CachingSource.of(new CompositeFactory(shownSet, 1));
        timedAppEventProvider = CachingSource.of(new TimedAppEventFactory(this.listenerRegistryProvider, this.appComponent.backgroundExecutorProvider, 1));
        AppEventListenerFactory appEventListenerFactory = new AppEventListenerFactory(this.adapterLoaderProvider, directExecutor, 0);
        TimedListenerFactory loadedListenerFactory = new TimedListenerFactory(signalModule, loadedEmitterProvider);
        paidEventProvider = CachingSource.of(new ClickListenerFactory(this.appComponent.appInfoFactory, this.requestComponent.requestConfigProvider, 6));
        PaidEventFactory paidEventFactory = new PaidEventFactory(signalModule, paidEventProvider);
        // App-event set with three g and two e sources, matching (3, 2). It stays an uncached
        // factory and is combined with the mediation set in appEventEmitterProvider.
        com.android.billingclient.api.f0_2 appEventSetBuilder = new com.android.billingclient.api.f0_2(3, 2);
        appEventSetBuilder.e(this.requestComponent.appEventListenerSet);
        appEventSetBuilder.g(timedAppEventProvider);
        appEventSetBuilder.g(appEventListenerFactory);
        appEventSetBuilder.e(loadedListenerFactory);
        appEventSetBuilder.g(paidEventFactory);
        SourceSet appEventSet = appEventSetBuilder.j();
        AppEventSetFactory appEventSetFactory = new AppEventSetFactory(appEventSet);
        mediationAppEventProvider = CachingSource.of(new MediationAppEventFactory(mediationProvider, directExecutor, this.storeProvider, 0));
        // Only one g call and no e, matching (1, 0).
        com.android.billingclient.api.f0_2 mediationAppEventSetBuilder = new com.android.billingclient.api.f0_2(1, 0);
        mediationAppEventSetBuilder.g(mediationAppEventProvider);
        SourceSet mediationAppEventSet = mediationAppEventSetBuilder.j();
        appEventEmitterProvider = CachingSource.of(new AppEventEmitterFactory(appEventSetFactory, mediationAppEventSet, directExecutor, this.appComponent.timeSourceProvider, 1));
        rendererMetadataProvider = CachingSource.of(new ListenerBindingFactory(this.rendererProvider, directExecutor, this.clockProvider, 0));
        ImpressionFactory loadedMetadataFactory = new ImpressionFactory(signalModule, loadedEmitterProvider, 3);
        // Ad-metadata set with three e sources and no g call, matching (0, 3).
        com.android.billingclient.api.f0_2 adMetadataSetBuilder = new com.android.billingclient.api.f0_2(0, 3);
        adMetadataSetBuilder.e(this.requestComponent.adMetadataListenerSet);
        adMetadataSetBuilder.e(rendererMetadataProvider);
        adMetadataSetBuilder.e(loadedMetadataFactory);
        SourceSet adMetadataSet = adMetadataSetBuilder.j();
        adMetadataProvider = CachingSource.of(new ListenerBindingFactory(this.requestComponent.contextProvider, adMetadataSet, requestInfo, 2));
        // writerProvider comes before cacheProvider, which takes it, and both are later given to
        // the native assembler.
        writerProvider = CachingSource.of(new SessionWriterFactory(this.tracker, this.requestComponent.contextProvider, this.appComponent.appContextFactory, requestInfo, this.appComponent.memoryMonitorFactory));
        cacheProvider = CachingSource.of(new CacheFactory(this.cache, this.requestComponent.contextProvider, writerProvider, 0));
        SignalListenerFactory signalListenerFactory = new SignalListenerFactory(signalModule, this.appComponent.backgroundExecutorProvider, 2);
        com.android.billingclient.api.f0_2 videoSetBuilder = new com.android.billingclient.api.f0_2(1, 1);
        videoSetBuilder.e(this.requestComponent.videoListenerSet);
        videoSetBuilder.g(signalListenerFactory);
        SourceSet videoSet = videoSetBuilder.j();
        videoEmitterProvider = CachingSource.of(new SingleSourceFactory(videoSet, 2));
        // The native assembler takes the closed, left-app, reward, ad-metadata, opened and video
        // emitters plus the renderer, cache and writer, so it can only be built after all of them.
        nativeAssemblerProvider = CachingSource.of(new NativeAssemblerFactory(closedEmitterProvider, leftAppEmitterProvider, this.requestComponent.unloadProvider, rewardEmitterProvider, this.requestComponent.swipeEmitterProvider, this.appComponent.backgroundExecutorProvider, adMetadataProvider, this.rendererProvider, cacheProvider, writerProvider, this.appComponent.storageProvider, videoEmitterProvider, this.appComponent.configStoreProvider, this.appComponent.flagsProvider, this.appComponent.adapterRegistryProvider, this.appComponent.traceReporterProvider, openedEmitterProvider));
        // In the overlay chain, the event emitter is wrapped into eventPairProvider, then put in a
        // set with the paid listener, then into streamProvider. It is finally joined with the
        // reward emitter in overlayEmitterProvider.
        eventPairProvider = CachingSource.of(new OpenedEmitterFactory(eventEmitterProvider, 1));
        EventSetFactory eventPairFactory = new EventSetFactory(eventPairProvider, 2);
        BoundListenerFactory paidListenerFactory = new BoundListenerFactory(signalModule, paidEventProvider);
        com.android.billingclient.api.f0_2 overlaySetBuilder = new com.android.billingclient.api.f0_2(1, 1);
        overlaySetBuilder.e(eventPairFactory);
        overlaySetBuilder.g(paidListenerFactory);
        SourceSet overlaySet = overlaySetBuilder.j();
        this.streamProvider = CachingSource.of(new WrappedSourceFactory(overlaySet, 5));
        this.overlayEmitterProvider = CachingSource.of(new PaidEventFactory(rewardEmitterProvider, this.streamProvider, 3));
    }

    @Override
    public final ClickEmitter getClickEmitter() {
        return (ClickEmitter) clickEmitterProvider.get();
    }

    @Override
    public final AdLoaderConfig createLoaderConfig() {
        // Timing and request data come straight from requestModule and pass through
        // Checks.checkNotNull before use.
        RequestTiming timing = (RequestTiming) this.requestModule.timing;
        Checks.checkNotNull(timing);
        AdRequestData requestData = (AdRequestData) this.requestModule.requestData;
        Checks.checkNotNull(requestData);
        EventEmitter eventEmitter = (EventEmitter) this.eventEmitterProvider.get();
        ImpressionEmitter impressionEmitter = (ImpressionEmitter) impressionEmitterProvider.get();
        AnalyticsListener analyticsListener = requestComponent.listenerModule.analyticsListener;
        // requestData is read a second time for the logger, which also gets both the module's ad
        // unit id and the one from the request component's provider.
        AdRequestData loggedRequestData = (AdRequestData) this.requestModule.requestData;
        Checks.checkNotNull(loggedRequestData);
        String adUnitId = (String) this.requestModule.adUnitId;
        AdStateHolder adState = (AdStateHolder) requestComponent.adStateProvider.get();
        RequestInfo info = this.requestModule.buildRequestInfo();
        String requestAdUnitId = (String) requestComponent.adUnitIdProvider.get();
        RequestLogger requestLogger = new RequestLogger(loggedRequestData, adUnitId, adState, info, requestAdUnitId);
        ListenerRegistry registry = (ListenerRegistry) listenerRegistryProvider.get();
        // The size 2 matches the two insertions, addAll then add; loadBuilder below uses 3 for
        // addAll plus two adds.
        FixedSetBuilder loggingBuilder = new FixedSetBuilder(2);
        loggingBuilder.addAll(requestComponent.listenerModule.baseListeners);
        NativeListener nativeListener = (NativeListener) requestComponent.nativeListenerProvider.get();
        AdExecutor backgroundExecutor = AdExecutors.BACKGROUND;
        Checks.checkNotNull(backgroundExecutor);
        // The native listener is bound to the background executor, while the video and paid
        // emitters below are bound to the lightweight one.
        loggingBuilder.add(new ExecutorBinding(nativeListener, backgroundExecutor));
        FixedSet loggingSet = loggingBuilder.build();
        LoggingListeners loggingListeners = new LoggingListeners(loggingSet);
        AdLoadContext loadContext = new AdLoadContext(timing, requestData, eventEmitter, impressionEmitter, analyticsListener, requestLogger, registry, loggingListeners);
        Context context = (Context) requestComponent.contextProvider.get();
        AdRequestConfig requestConfig = this.signalModule.requestConfig;
        int format = configModule.format;
        AdapterRegistry adapterRegistry = (AdapterRegistry) appComponent.adapterRegistryProvider.get();
        // timing is read again for the adapter checker, which pairs it with the adapter registry
        // and the trace reporter.
        RequestTiming checkerTiming = (RequestTiming) this.requestModule.timing;
        Checks.checkNotNull(checkerTiming);
        TraceReporter traceReporter = (TraceReporter) appComponent.traceReporterProvider.get();
        AdapterChecker adapterChecker = new AdapterChecker(adapterRegistry, checkerTiming, traceReporter);
        VideoOptions videoOptions = this.signalModule.videoOptions;
        FixedSetBuilder loadBuilder = new FixedSetBuilder(3);
        // signalModule picks the load listeners for the loaded emitter, and that set is added
        // before the video and paid emitter bindings.
        Set set = this.signalModule.listenersFor((LoadedEmitter) loadedEmitterProvider.get());
        Checks.checkNotNull(set);
        loadBuilder.addAll(set);
        VideoEmitter videoEmitter = (VideoEmitter) eventProvider.get();
        AdExecutor lightweightExecutor = AdExecutors.LIGHTWEIGHT;
        loadBuilder.add(new ExecutorBinding(videoEmitter, lightweightExecutor));
        PaidEventEmitter paidEventEmitter = (PaidEventEmitter) paidEventProvider.get();
        loadBuilder.add(new ExecutorBinding(paidEventEmitter, lightweightExecutor));
        FixedSet loadSet = loadBuilder.build();
        LoadListeners loadListeners = new LoadListeners(loadSet);
        AppEventEmitter appEventEmitter = (AppEventEmitter) appEventEmitterProvider.get();
        return new AdLoaderConfig(loadContext, context, requestConfig, format, adapterChecker, videoOptions, loadListeners, appEventEmitter);
    }

    @Override
    public final OverlayEmitter getOverlayEmitter() {
        return (OverlayEmitter) overlayEmitterProvider.get();
    }

    public final EventEmitter getEventEmitter() {
        return (EventEmitter) eventEmitterProvider.get();
    }

    public final NativeAssembler getNativeAssembler() {
        return (NativeAssembler) nativeAssemblerProvider.get();
    }

    public final AdReporter createReporter() {
        // createReporter and createLoggingReporter pass the same ten emitters in the same order,
        // with the swipe emitter taken from the request component, so a change to one argument
        // list applies to the other as well.
        return new AdReporter((ClosedEmitter) closedEmitterProvider.get(), (OpenedEmitter) openedEmitterProvider.get(), (ClickEmitter) clickEmitterProvider.get(), (LeftAppEmitter) leftAppEmitterProvider.get(), (ImpressionEmitter) impressionEmitterProvider.get(), (SwipeEmitter) requestComponent.swipeEmitterProvider.get(), (RewardEmitter) rewardEmitterProvider.get(),
                (FailureEmitter) failureEmitterProvider.get(), (ShownEmitter) shownEmitterProvider.get(), (AppEventEmitter) appEventEmitterProvider.get());
    }

    public final LoggingAdReporter createLoggingReporter() {
        return new LoggingAdReporter((ClosedEmitter) closedEmitterProvider.get(), (OpenedEmitter) openedEmitterProvider.get(), (ClickEmitter) clickEmitterProvider.get(), (LeftAppEmitter) leftAppEmitterProvider.get(), (ImpressionEmitter) impressionEmitterProvider.get(), (SwipeEmitter) requestComponent.swipeEmitterProvider.get(), (RewardEmitter) rewardEmitterProvider.get(),
                (FailureEmitter) failureEmitterProvider.get(), (ShownEmitter) shownEmitterProvider.get(), (AppEventEmitter) appEventEmitterProvider.get());
    }
}
