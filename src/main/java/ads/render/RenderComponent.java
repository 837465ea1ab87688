/*
 * Builds, in one constructor, the object graph behind an ad rendering component, and exposes a few
 * of its results through overridden accessors. The constructor reads sources from the parent
 * component, the modules and the passed settings and context, and turns them into factories. Each
 * factory takes earlier fields or locals as arguments, so the order of statements follows the
 * order of dependencies. Keyed maps and builder sets gather related factories and feed larger ones
 * such as the orchestrator, router, validator and renderToolsProvider. The accessors then call get
 * on storage, router or renderToolsProvider and cast the result, or read settings and context
 * directly.
 */
package ads.render;

import core.CoreBindings;
import listeners.HandlerBinding;
import listeners.ListenerBinding;
import signals.SignalBindings;
import tasks.TaskBindings;
import util.BidderBindings;
import util.Checks;

/**
 * self is set at its declaration; every other field is public, final and assigned once in the
 * constructor. Because they are final, the object graph stays fixed after construction, and the
 * accessor overrides below only read from it.
 */
public final class RenderComponent extends RenderComponentBase {

  /**
   * A second reference to this component. It is wrapped by Instance.of for the renderer factories
   * and handed to AdServiceComponent, so code that receives it reaches this same object.
   */
  public final RenderComponent self = this;

  /**
   * The parent component, kept as a field because createAdServiceComponent passes it on. During
   * construction it is the source of most shared inputs, such as applicationContext, timeSource,
   * ioExecutor and adPreferences.
   */
  public final RootComponent parent;

  public final AdContext context;

  public final AdSettings settings;

  public final ContextHelper contextHelper;

  public final Dependency storage;

  public final Dependency clock;

  public final Dependency signalProvider;

  public final RequestBuilderFactory requestBuilder;

  public final TimeProviderFactory timeProvider;

  public final Dependency threadPool;

  public final Dependency loaderFactory;

  public final Dependency signalsSupplier;

  public final Dependency rendererSupplier;

  public final Dependency rendererFactory;

  public final Dependency bidderFactory;

  public final Dependency taskSupplier;

  public final Dependency taskRunner;

  public final Dependency eventBridge;

  public final Dependency urlProvider;

  public final Dependency identityProvider;

  public final CookieStoreFactory cookieStore;

  public final Dependency consentProvider;

  public final Dependency adLoader;

  public final Dependency adConfigProvider;

  public final Dependency urlOptOutSetting;

  public final BridgeConfigFactory bridgeConfig;

  public final Dependency adFormatProvider;

  public final Dependency rendererRegistry;

  public final Dependency networkProvider;

  public final BindingHelperFactory bindingHelper;

  /**
   * Built from formatInfo through Instance.ofNullable, so a null formatInfo is accepted at
   * construction. It is shared by sessionProvider and inspector.
   */
  public final Instance nullableRef;

  public final Dependency sessionProvider;

  public final Dependency requestFactory;

  public final Dependency viewProvider;

  public final Dependency trackerProvider;

  public final Dependency messageProvider;

  public final AdListenerFactory adListener;

  public final SettingsListenerFactory settingsListenerFactory;

  public final Dependency scheduler;

  public final ReporterFactory reporter;

  public final TokenProviderFactory tokenProvider;

  public final Dependency cacheProvider;

  public final Dependency sinkProvider;

  public final SinkProviderFactory logger;

  public final Dependency mediaProvider;

  public final Dependency bannerProvider;

  public final BannerBinderFactory bannerBinder;

  public final PageBinderFactory pageBinder;

  public final DispatcherFactory dispatcher;

  public final PingSenderFactory pingSender;

  public final SchedulerFactory urlFactory;

  public final ErrorHandlerFactory errorHandler;

  public final TaskRunnerFactory fetchHelper;

  public final SyncProviderFactory syncProvider;

  public final OptOutSettingFactory mapperProvider;

  public final SessionProviderFactory navigator;

  public final TrackingProviderFactory trackingProvider;

  public final BrowserSettingFactory inspector;

  public final TicketProviderFactory ticketProvider;

  public final SinkProviderFactory queueProvider;

  public final Dependency adMeasure;

  public final GateProviderFactory gateProvider;

  public final ViewabilityTrackerFactory viewabilityTracker;

  public final SizeProviderFactory sizeProvider;

  public final StorageFactory assetProvider;

  public final AdLoaderFactory hostProvider;

  public final DataProviderFactory dataProvider;

  public final OptOutSettingFactory dataSource;

  public final TrackingProviderFactory pageRouter;

  public final Dependency userProvider;

  public final RequestRouterFactory requestRouter;

  public final AdRequesterFactory adRequester;

  public final Dependency fetcherProvider;

  public final Dependency fetcherUrlProvider;

  public final Dependency router;

  public final Dependency sanitizerConfig;

  public final Dependency sanitizerProvider;

  public final Dependency loaderProvider;

  public final Dependency holderProvider;

  public final Dependency rendererMapProvider;

  public final ValidatorFactory validator;

  public final Dependency sessionHandler;

  public final Dependency limitProvider;

  /**
   * Passed to RenderToolsFactory as one of its thirteen arguments.
   */
  public final Instance emptyRef;

  public final NetworkHandlerFactory networkHandler;

  public final CallerFactory caller;

  public final Dependency sessionSizeProvider;

  public final Dependency adViewProvider;

  public final Dependency adViewListenerAdapter;

  public final Dependency viewLoaderProvider;

  public final Dependency hostPingSender;

  public final Dependency renderToolsProvider;

  public final EventBridgeFactory eventBridgeListener;

  public final SettingsEventFactory settingsEvent;

  public final ClickListenerFactory clickListener;

  public final MessageProviderFactory eventMessageProvider;

  public final OptOutSettingFactory settingsOptOut;

  public final ContextEventFactory contextEvent;

  public final AdFormatFactory listenerFormat;

  public final Dependency sessionUrlProvider;

  public final MediaProviderFactory eventMediaProvider;

  /**
   * Built from settings and the int 1, like several other settings-based bindings below that
   * differ only in their trailing int.
   */
  public final ListenerBinding settingsListener;

  public final SettingsCallbackFactory settingsCallback;

  public final ImpressionListenerFactory impressionListener;

  public final Dependency sessionGate;

  public final EventWrapperFactory eventWrapper;

  public final SettingsObserverFactory settingsObserver;

  public final IndexedHandlerFactory secondaryHandler;

  public final SettingsWatcherFactory settingsWatcher;

  public final Dependency listenerConfig;

  public final Dependency sessionConsent;

  public final Dependency trackerBridge;

  public final EventCallbackFactory eventCallback;

  public final SettingsNotifierFactory settingsNotifier;

  public final SettingsWatcherFactory primarySettingsWatcher;

  public final Dependency fetcherHandler;

  public final Dependency listenerGroup;

  public final SettingsHookFactory settingsHook;

  public final EmptyHandlerFactory emptyHandler;

  /**
   * Built from settings and the int 2.
   */
  public final HandlerBinding settingsHandler;

  public final Dependency initializerSet;

  public final SettingsHookFactory secondarySettingsHook;

  public final IndexedHandlerFactory primaryHandler;

  /**
   * Ten inputs feed the graph. formatInfo and instanceInfo enter only through Instance.ofNullable,
   * and executionModule only through adViewListenerAdapter. The ExecutionModule.executor and
   * PublisherModule.publisherSource reads are static, not reads of the parameters.
   */
  public RenderComponent(RootComponent parent, ListenerModule listenerModule, PublisherModule publisherModule, ExecutionModule executionModule, EventModule eventModule, AdSettings settings, AdContext context, RendererModule rendererModule, FormatInfo formatInfo, InstanceInfo instanceInfo) {
    // The super call must come first, so the base class gets listenerModule and the parent's
    // applicationContext before any field here is set.
    super(listenerModule, parent.applicationContext);
    this.parent = parent;
    this.context = context;
    this.settings = settings;
    this.contextHelper = new ContextHelper(context);
    // storage is used well beyond this point, by loaderFactory's neighbours, loaderProvider, the
    // orchestrator, the validator, the Network producer, the sender and storageHandle(), so it is
    // built early.
    this.storage = Singletons.cached(new StorageFactory(parent.appInfoSource, 5));
    // Read from a static field of EventModule rather than from the eventModule parameter.
    this.clock = Singletons.cached(EventModule.clockSource);
    // Kept in a local because it is reused as an argument at several later points, including
    // signalProvider, requestBuilder, the execution set, requestRouter and two inline handler
    // factories.
    ExecutionBinding executionBinding = CoreBindings.executionBinding;
    // signalProvider needs contextHelper and clock, which are both assigned just above.
    this.signalProvider = Singletons.cached(new SignalProviderFactory(parent.deviceInfoSource, parent.versionInfo, this.contextHelper, this.clock, executionBinding));
    // A single executor reference handed to most of the factories below.
    ExecutorDependency executor = ExecutionModule.executor;
    // Left as a plain factory, not wrapped in Singletons.cached. It is passed first to
    // RenderToolsFactory at the end of the constructor.
    this.requestBuilder = new RequestBuilderFactory(parent.appInstance, parent.applicationContext, parent.timeSource, this.contextHelper, executionBinding, this.storage, this.signalProvider);
    this.timeProvider = new TimeProviderFactory(parent.applicationContext);
    this.threadPool = Singletons.cached(ThreadBindings.threadPoolSource);
    // loaderFactory takes timeProvider and threadPool, so those two must already be assigned. It
    // later feeds rendererFactory, sessionProvider and holderProvider.
    this.loaderFactory = Singletons.cached(new LoaderFactoryModule(parent.applicationContext, this.timeProvider, parent.timeSource, ThreadBindings.loaderSettings, this.threadPool));
    this.signalsSupplier = Singletons.cached(SignalBindings.signalsSource);
    this.rendererSupplier = Singletons.cached(RendererBindings.rendererSource);

    // The map holds exactly the two suppliers from the lines above, keyed by RendererKey values.
    // In every MapBuilder here, the constructor argument equals the number of put calls that
    // follow.
    MapBuilder rendererKeys = new MapBuilder(2);
    rendererKeys.put(RendererKey.SIGNALS, this.signalsSupplier);
    rendererKeys.put(RendererKey.RENDERER, this.rendererSupplier);
    // rendererFactory wraps the keyed map in a RendererMapFactory together with loaderFactory. It
    // enters the adapter set below.
    this.rendererFactory = Singletons.cached(new RendererProviderFactory(executor, new RendererMapFactory(this.loaderFactory, rendererKeys.build()), 1));

    // In every builder of this type in the constructor, the first argument equals the number of g
    // calls and the second the number of e calls. Here that is two g calls and no e calls.
    com.android.billingclient.api.f0_2 bidderSetBuilder = new com.android.billingclient.api.f0_2(2, 0);
    bidderSetBuilder.g(PublisherModule.publisherSource);
    bidderSetBuilder.g(BidderBindings.bidderSource);
    // The bidder set combines a publisher source and a bidder source. BidderFactory also receives
    // signalProvider and the parent's ioExecutor.
    this.bidderFactory = Singletons.cached(new BidderFactory(this.signalProvider, bidderSetBuilder.j(), parent.ioExecutor, 3));

    // One g call. The resulting set goes only to taskRunner.
    com.android.billingclient.api.f0_2 listenerSetBuilder = new com.android.billingclient.api.f0_2(1, 0);
    listenerSetBuilder.g(ListenerModule.listenerSource);
    DependencySet listenerBindings = listenerSetBuilder.j();
    this.taskSupplier = Singletons.cached(new TaskSupplierFactory(this.threadPool, 3));
    // taskRunner needs both listenerBindings and taskSupplier. It then feeds eventBridge together
    // with bidderFactory.
    this.taskRunner = Singletons.cached(new TaskRunnerFactory(listenerBindings, this.taskSupplier, 6));
    this.eventBridge = Singletons.cached(new EventBridgeFactory(this.bidderFactory, this.taskRunner));
    // urlProvider is reused widely: by bidSource, adListener, eventScheduler and the event-based
    // factories near the end.
    this.urlProvider = Singletons.cached(new UrlProviderFactory(parent.serverUrlSource, parent.appInstance, 4));
    // A local used only as an e entry of the adapter set.
    BidSourceFactory bidSource = new BidSourceFactory(eventModule, this.urlProvider);
    this.identityProvider = Singletons.cached(IdentityBindings.identitySource);
    // cookieStore is kept as a field because FetcherFactory inside fetcherProvider takes it too,
    // alongside cookieHelper here.
    this.cookieStore = new CookieStoreFactory(new CookieManagerFactory(parent.applicationContext), parent.cookieManagerSource);
    CookieHelperFactory cookieHelper = new CookieHelperFactory(this.cookieStore, parent.adPreferences);
    IdentityHelperFactory identityHelper = new IdentityHelperFactory(this.identityProvider, cookieHelper);
    // The end of a chain: cookieStore feeds cookieHelper, cookieHelper feeds identityHelper, and
    // identityHelper feeds consentProvider, so all three must exist before this line.
    this.consentProvider = Singletons.cached(new ConsentProviderFactory(identityHelper, executor, 4));

    // Two e entries (rendererFactory, bidSource) and two g entries (eventBridge, consentProvider),
    // interleaved. adLoader needs all four, so each must be assigned before this point.
    com.android.billingclient.api.f0_2 adapterSetBuilder = new com.android.billingclient.api.f0_2(2, 2);
    adapterSetBuilder.e(this.rendererFactory);
    adapterSetBuilder.g(this.eventBridge);
    adapterSetBuilder.e(bidSource);
    adapterSetBuilder.g(this.consentProvider);
    // adLoader is one of the most shared pieces. It is passed to sinkProvider, adRequester,
    // rtbRenderer, thirdPartyRenderer, validator, timedCaller, sender and renderToolsProvider.
    this.adLoader = Singletons.cached(new AdLoaderFactory(executor, parent.scheduledExecutor, new AdapterSetFactory(adapterSetBuilder.j()), 6));

    // Two string-keyed entries. The map is passed as the first argument of BridgeConfigFactory,
    // separate from the seven-entry map built next.
    MapBuilder measurementSettingsBuilder = new MapBuilder(2);
    measurementSettingsBuilder.put("setAppMeasurementNPA", new MeasurementNpaFactory(parent.measurementSettings, 0));
    measurementSettingsBuilder.put("setInspectorServerData", new InspectorDataFactory(parent.inspectorSource, 0));
    DependencyMap measurementSettings = measurementSettingsBuilder.build();

    // adConfigProvider is built from the context parameter. It later feeds the bridge map, the
    // token and cache providers, the sanitizer, the renderers and the Network producer.
    this.adConfigProvider = Singletons.cached(new AdConfigFactory(context, parent.applicationContext, 2));
    // Stored as a field and also placed in the bridge map under "contentUrlOptedOutSetting". The
    // other six bridge entries are created inline.
    this.urlOptOutSetting = Singletons.cached(new OptOutSettingFactory(parent.adPreferences, 0));
    // Seven string-keyed entries, matching the constructor argument. Three of them draw on
    // parent.inspectorSource.
    MapBuilder bridgeSettingsBuilder = new MapBuilder(7);
    bridgeSettingsBuilder.put("setCookie", new StorageFactory(this.adConfigProvider, 0));
    bridgeSettingsBuilder.put("setRenderInBrowser", new BrowserSettingFactory(parent.browserSettingsSource, 0));
    bridgeSettingsBuilder.put("contentUrlOptedOutSetting", this.urlOptOutSetting);
    bridgeSettingsBuilder.put("contentVerticalOptedOutSetting", new VerticalOptOutFactory(parent.adPreferences, 1));
    bridgeSettingsBuilder.put("setAppMeasurementConsentConfig", new ConsentConfigFactory(parent.applicationContext, 0));
    bridgeSettingsBuilder.put("setInspectorGesture", new InspectorGestureFactory(parent.inspectorSource, 1));
    bridgeSettingsBuilder.put("setTestMode", new TestModeFactory(parent.inspectorSource, 0));
    // The two maps stay separate arguments. bridgeConfig is later handed to RenderToolsFactory.
    this.bridgeConfig = new BridgeConfigFactory(measurementSettings, bridgeSettingsBuilder.build());

    // Combines four parent sources. It is used only by rendererRegistry.
    RegistryConfigFactory registryConfig = new RegistryConfigFactory(parent.sdkEnvironmentSource, parent.networkStateSource, parent.adCacheSource, parent.taskQueueSource);
    this.adFormatProvider = Singletons.cached(new AdFormatFactory(context, this.clock, 2));
    // rendererRegistry is the only use of the rendererModule parameter. It also feeds
    // recursiveRenderer, sanitizerProvider and validator.
    this.rendererRegistry = Singletons.cached(new RendererRegistryFactory(rendererModule, parent.ioExecutor, registryConfig, this.adFormatProvider, parent.requestConfigSource));
    // The same ConsentProviderFactory class as consentProvider, here built from
    // applicationContext, versionInfo and a different trailing int. The field name, not the class,
    // tells the two uses apart.
    this.networkProvider = Singletons.cached(new ConsentProviderFactory(parent.applicationContext, parent.versionInfo, 5));
    // The only use of the publisherModule parameter. It becomes the first g entry of the router
    // set.
    this.bindingHelper = new BindingHelperFactory(publisherModule, this.networkProvider, 3);
    this.nullableRef = Instance.ofNullable(formatInfo);
    // sessionProvider reads nullableRef, so a null formatInfo reaches it. Several later fields
    // take sessionProvider: requestFactory, sessionHandler, sessionSizeProvider,
    // sessionUrlProvider, sessionGate and sessionConsent.
    this.sessionProvider = Singletons.cached(new SessionProviderFactory(this.loaderFactory, this.nullableRef, 2));
    this.requestFactory = Singletons.cached(new TaskRunnerFactory(this.sessionProvider, executor, 4));
    this.viewProvider = Singletons.cached(new ViewProviderFactory(this.signalProvider, parent.deviceInfoSource, 1));
    this.trackerProvider = Singletons.cached(new TrackerProviderFactory(this.taskSupplier, parent.taskQueueSource, parent.versionInfo, 1));
    // messageProvider needs viewProvider and trackerProvider from the two lines above.
    this.messageProvider = Singletons.cached(new MessageProviderFactory(this.viewProvider, executor, this.trackerProvider, 0));
    this.adListener = new AdListenerFactory(eventModule, this.urlProvider, executor, 1);
    // Built from the settings parameter. It is one of the two e entries of the router set.
    this.settingsListenerFactory = new SettingsListenerFactory(settings, 2);
    this.scheduler = Singletons.cached(new SchedulerFactory(parent.inspectorSource, this.contextHelper, this.clock, 1));
    // reporter wraps scheduler, which must be assigned first.
    this.reporter = new ReporterFactory(this.scheduler, executor, 3);
    // tokenProvider is shared by cacheProvider, trackingProvider and adRequester.
    this.tokenProvider = new TokenProviderFactory(this.adConfigProvider);
    this.cacheProvider = Singletons.cached(new SessionProviderFactory(this.adConfigProvider, this.tokenProvider, 3));
    // Depends on adLoader, so it cannot move above the adapter set.
    this.sinkProvider = Singletons.cached(new SinkProviderFactory(this.adLoader, this.adConfigProvider, 2));
    // logger wraps an OptOutSettingFactory built from executor. It becomes the single e entry of
    // the handler set.
    this.logger = new SinkProviderFactory(new OptOutSettingFactory(executor, 6), parent.scheduledExecutor, 5);
    // A chain follows: mediaProvider feeds bannerProvider, bannerProvider feeds bannerBinder, and
    // both feed pageBinder, so these four lines keep this order.
    this.mediaProvider = Singletons.cached(new MediaProviderFactory(parent.ioExecutor, parent.versionInfo, this.contextHelper, 1));
    // bannerProvider is also used by the listener factories near the end, such as clickListener,
    // impressionListener and listenerConfig.
    this.bannerProvider = Singletons.cached(new TaskRunnerFactory(parent.ioExecutor, this.mediaProvider, 1));
    this.bannerBinder = new BannerBinderFactory(this.bannerProvider);
    this.pageBinder = new PageBinderFactory(this.bannerBinder, parent.taskSource, this.bannerProvider, this.networkProvider, this.contextHelper, this.signalProvider, 0);
    this.dispatcher = new DispatcherFactory(parent.pingDispatcherSource, this.contextHelper, parent.applicationContext, parent.eventLoggerSource, 1);
    this.pingSender = new PingSenderFactory(parent.ioExecutor, this.contextHelper, 4);

    // One g call, for executionBinding. The resulting set is shared by urlFactory and
    // syncProvider.
    com.android.billingclient.api.f0_2 executionSetBuilder = new com.android.billingclient.api.f0_2(1, 0);
    executionSetBuilder.g(executionBinding);
    DependencySet executionSet = executionSetBuilder.j();
    // From here to requestRouter, the factories are built mainly to be entries of the handler set
    // below. Most of them take executor.
    this.urlFactory = new SchedulerFactory(executor, parent.applicationContext, executionSet, 2);
    this.errorHandler = new ErrorHandlerFactory(executor, parent.userDataSource, parent.bufferSource, parent.errorReporterSource, 2);
    this.fetchHelper = new TaskRunnerFactory(this.adConfigProvider, executor, 7);
    this.syncProvider = new SyncProviderFactory(executionSet, 2);
    this.mapperProvider = new OptOutSettingFactory(new ContextMapperFactory(context), 8);
    this.navigator = new SessionProviderFactory(parent.applicationContext, executor, 4);
    this.trackingProvider = new TrackingProviderFactory(this.tokenProvider, this.cacheProvider, 5);
    this.inspector = new BrowserSettingFactory(this.nullableRef, 5);
    this.ticketProvider = new TicketProviderFactory(this.contextHelper, parent.timeSource, parent.versionInfo);
    this.queueProvider = new SinkProviderFactory(executor, parent.applicationContext, 4);
    this.adMeasure = Singletons.cached(new MessageProviderFactory(parent.measurementSource, parent.applicationContext, executor, 1));
    this.gateProvider = new GateProviderFactory(this.adMeasure, executor, 3);
    this.viewabilityTracker = new ViewabilityTrackerFactory(executor, parent.applicationContext, parent.timeSource, parent.viewabilityConfig, 1);
    this.sizeProvider = new SizeProviderFactory(executor, parent.applicationContext, 5);
    this.assetProvider = new StorageFactory(executor, 4);
    this.hostProvider = new AdLoaderFactory(parent.hostSource, executor, parent.applicationContext, 4);
    this.dataProvider = new DataProviderFactory(executor, 4);
    this.dataSource = new OptOutSettingFactory(parent.browserSettingsSource, 7);
    this.pageRouter = new TrackingProviderFactory(executor, parent.eventLoggerSource, 4);
    this.userProvider = Singletons.cached(new StorageFactory(parent.userDataSource, 2));
    // requestRouter takes userProvider from the line above, plus several parent sources. It is the
    // last field-backed g entry of the handler set.
    this.requestRouter = new RequestRouterFactory(parent.scheduledExecutor, executionBinding, parent.sessionSource, this.adConfigProvider, this.contextHelper, this.userProvider, parent.userDataSource, parent.identifierSource);

    // Thirty-six g calls and one e call (logger). The two entries from parent are added directly,
    // and the last twelve factories are built inline and kept in no field.
    com.android.billingclient.api.f0_2 handlerSetBuilder = new com.android.billingclient.api.f0_2(36, 1);
    handlerSetBuilder.e(this.logger);
    handlerSetBuilder.g(this.pageBinder);
    handlerSetBuilder.g(this.dispatcher);
    handlerSetBuilder.g(this.pingSender);
    handlerSetBuilder.g(this.urlFactory);
    handlerSetBuilder.g(this.errorHandler);
    handlerSetBuilder.g(this.fetchHelper);
    handlerSetBuilder.g(this.syncProvider);
    handlerSetBuilder.g(this.mapperProvider);
    handlerSetBuilder.g(this.navigator);
    handlerSetBuilder.g(this.trackingProvider);
    handlerSetBuilder.g(this.inspector);
    handlerSetBuilder.g(this.ticketProvider);
    handlerSetBuilder.g(this.queueProvider);
    handlerSetBuilder.g(this.gateProvider);
    handlerSetBuilder.g(this.viewabilityTracker);
    // Added straight from the parent, with no local factory.
    handlerSetBuilder.g(this.parent.pingDispatcherSource);
    handlerSetBuilder.g(this.sizeProvider);
    // Another entry taken directly from the parent.
    handlerSetBuilder.g(this.parent.adapterSource);
    handlerSetBuilder.g(this.assetProvider);
    handlerSetBuilder.g(this.hostProvider);
    handlerSetBuilder.g(this.dataProvider);
    handlerSetBuilder.g(this.dataSource);
    handlerSetBuilder.g(this.pageRouter);
    handlerSetBuilder.g(this.requestRouter);
    handlerSetBuilder.g(new TrackingProviderFactory(executor, parent.applicationContext, 6));
    // instanceInfo enters here only, through Instance.ofNullable, so a null instanceInfo is
    // accepted.
    handlerSetBuilder.g(new StorageFactory(Instance.ofNullable(instanceInfo), 3));
    handlerSetBuilder.g(new RendererProviderFactory(this.threadPool, this.clock, 2));
    handlerSetBuilder.g(new LoaderProviderFactory(executor, parent.deviceIdSource, this.contextHelper, executionBinding, 3));
    handlerSetBuilder.g(new InspectorHandlerFactory(executor, parent.inspectorSource, 4));
    handlerSetBuilder.g(new PageBinderFactory(executor, parent.scheduledExecutor, executionBinding, this.adConfigProvider, this.contextHelper, parent.appInstance, 1));
    handlerSetBuilder.g(new ViewProviderFactory(executor, this.contextHelper, 4));
    handlerSetBuilder.g(new AdReporterFactory(parent.applicationContext, parent.eventLoggerSource, parent.scheduledExecutor));
    handlerSetBuilder.g(new TrackerProviderFactory(executor, this.contextHelper, parent.visibilitySource, 2));
    handlerSetBuilder.g(new DataProviderFactory(parent.applicationContext, 3));
    handlerSetBuilder.g(new LoaderProviderFactory(parent.applicationContext, executor, this.contextHelper, parent.timeSource, 5));
    handlerSetBuilder.g(new InspectorGestureFactory(executor, 3));
    // handlerSet is consumed only by the orchestrator that follows.
    DependencySet handlerSet = handlerSetBuilder.j();

    // Takes the whole handler set, so every handler must be in place before this line. adRequester
    // depends on the orchestrator, fetcherProvider on adRequester, fetcherUrlProvider on
    // fetcherProvider, and router on fetcherUrlProvider, so this order cannot be changed.
    OrchestratorFactory orchestrator = new OrchestratorFactory(parent.applicationContext, handlerSet, this.storage, parent.adCacheSource);
    // adRequester draws on adLoader, tokenProvider, timeProvider, cacheProvider, sinkProvider,
    // threadPool and the orchestrator. It is later passed both into FetcherFactory and directly to
    // RenderToolsFactory.
    this.adRequester = new AdRequesterFactory(
      this.adLoader,
      parent.timeSource,
      this.tokenProvider,
      this.timeProvider,
      this.cacheProvider,
      this.sinkProvider,
      parent.adPreferences,
      this.threadPool,
      orchestrator,
      this.contextHelper
    );

    // FetcherFactory is wrapped in a ViewProviderFactory. parent.adPreferences is passed at both
    // levels.
    this.fetcherProvider = Singletons.cached(new ViewProviderFactory(
      new FetcherFactory(
        parent.applicationContext,
        this.adRequester,
        this.identityProvider,
        this.cookieStore,
        parent.adPreferences
      ),
      parent.adPreferences,
      2
    ));

    // The same UrlProviderFactory class as urlProvider, here built on fetcherProvider and
    // executor. It is the last g entry of the router set.
    this.fetcherUrlProvider = Singletons.cached(new UrlProviderFactory(
      this.fetcherProvider,
      executor,
      6
    ));

    // Five g calls and two e calls. adListener and settingsListenerFactory are the two e entries.
    com.android.billingclient.api.f0_2 routerSetBuilder = new com.android.billingclient.api.f0_2(5, 2);
    // bindingHelper, requestFactory, messageProvider, reporter and fetcherUrlProvider must all be
    // assigned before the router set is built.
    routerSetBuilder.g(this.bindingHelper);
    routerSetBuilder.g(this.requestFactory);
    routerSetBuilder.g(this.messageProvider);
    routerSetBuilder.e(this.adListener);
    routerSetBuilder.e(this.settingsListenerFactory);
    routerSetBuilder.g(this.reporter);
    routerSetBuilder.g(this.fetcherUrlProvider);
    // router combines settings with the router set. pageBuilder() returns what router yields, and
    // validator takes router as an argument.
    this.router = Singletons.cached(new RouterFactory(settings, routerSetBuilder.j(), 0));

    // Built from context. It is used only by sanitizerProvider.
    ContextInfoFactory contextInfo = new ContextInfoFactory(context);
    // Read from a static field of Checks.
    this.sanitizerConfig = Singletons.cached(Checks.sanitizerSource);
    // sanitizerProvider takes nine inputs, among them rendererRegistry, bannerBinder and
    // adConfigProvider. It then feeds validator.
    this.sanitizerProvider = Singletons.cached(new SanitizerFactory(
      this.rendererRegistry,
      parent.timeSource,
      this.bannerBinder,
      parent.taskSource,
      this.adConfigProvider,
      contextInfo,
      this.sanitizerConfig,
      parent.ioExecutor,
      parent.measurementSource
    ));

    // Shared instance factory for this component, handed to the renderers below.
    Instance selfInstance = Instance.of(this.self);
    // Uses selfInstance through BridgeHelperFactory and userProvider through UserBridgeFactory. It
    // is placed in the renderer map under its Rtb key.
    RtbRendererFactory rtbRenderer = new RtbRendererFactory(
      this.adLoader,
      parent.transportSource,
      new BridgeHelperFactory(this.adConfigProvider, selfInstance),
      new UserBridgeFactory(this.userProvider)
    );

    // loaderProvider must exist before holderProvider, which takes it as an argument.
    this.loaderProvider = Singletons.cached(new LoaderProviderFactory(
      parent.applicationContext,
      parent.scheduledExecutor,
      parent.loaderConfig,
      this.storage,
      0
    ));

    // Combines loaderProvider, loaderFactory, the parent's holder and offline-queue sources, and a
    // VerticalOptOutFactory built from the parent's app-open settings.
    this.holderProvider = Singletons.cached(new HolderProviderFactory(
      this.adConfigProvider,
      parent.measurementSource,
      this.loaderProvider,
      parent.timeSource,
      parent.holderConfig,
      this.loaderFactory,
      new VerticalOptOutFactory(parent.appOpenSettings, 3),
      parent.offlineQueueSource
    ));

    // Receives selfInstance and holderProvider, so both must be assigned first. The same
    // FirstPartyRendererFactory class is used again for networkRenderer with a different set of
    // arguments.
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(
      selfInstance,
      this.adConfigProvider,
      parent.mediaSource,
      this.holderProvider,
      this.contextHelper,
      parent.timeSource,
      TaskBindings.holderBinding,
      parent.offlineQueueSource,
      1
    );

    // Built from the parent's app instance, context, settings, rendererRegistry and
    // adFormatProvider. It is not stored in a field.
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(
      parent.appInstance,
      new ContextKeyFactory(context),
      new SettingsHandlerFactory(settings),
      this.rendererRegistry,
      this.adFormatProvider
    );

    // Its RendererResolverFactory receives selfInstance, so this renderer also reaches this
    // component.
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(
      this.adLoader,
      parent.transportSource,
      parent.thirdPartySource,
      new RendererResolverFactory(this.adConfigProvider, selfInstance, executor, 3)
    );

    // Four renderers under string keys, all ending in "AppOpenInterstitial". Renaming a key
    // changes the map that rendererMapProvider wraps.
    MapBuilder rendererMapBuilder = new MapBuilder(4);
    rendererMapBuilder.put("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererMapBuilder.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererMapBuilder.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    rendererMapBuilder.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    // rendererMapProvider is passed to validator just below.
    this.rendererMapProvider = Singletons.cached(new DataProviderFactory(rendererMapBuilder.build(), 0));

    // validator needs router, sanitizerProvider and rendererMapProvider, so it is built only after
    // all three exist. It is then passed to RenderToolsFactory.
    this.validator = new ValidatorFactory(
      parent.applicationContext,
      this.adLoader,
      this.rendererRegistry,
      this.router,
      this.sanitizerProvider,
      parent.requestConfigSource,
      this.rendererMapProvider,
      parent.scheduledExecutor,
      this.adFormatProvider,
      this.storage
    );

    // Built from listenerModule and bannerProvider. It is the first g entry of the limit set.
    ListenerSourceFactory bannerListenerSource = new ListenerSourceFactory(listenerModule, this.bannerProvider, 1);
    this.sessionHandler = Singletons.cached(new SessionHandlerFactory(this.sessionProvider, executor, 1));
    // Two g calls and no e calls.
    com.android.billingclient.api.f0_2 limitSetBuilder = new com.android.billingclient.api.f0_2(2, 0);
    limitSetBuilder.g(bannerListenerSource);
    limitSetBuilder.g(this.sessionHandler);
    // Both entries of limitSet must be assigned before this line: bannerListenerSource above and
    // sessionHandler just above.
    this.limitProvider = Singletons.cached(new VerticalOptOutFactory(limitSetBuilder.j(), 4));

    // Always built from null, through ofNullable. It is passed to RenderToolsFactory as emptyRef.
    this.emptyRef = Instance.ofNullable(null);

    // Built from applicationContext. It is used only by caller.
    ContextSourceFactory contextSource = new ContextSourceFactory(parent.applicationContext);
    // networkHandler is shared by networkRenderer and by SenderHelperFactory in sender below.
    this.networkHandler = new NetworkHandlerFactory(parent.networkConfig);
    // Shares networkHandler with SenderHelperFactory in sender. It is passed to caller and also to
    // NetworkRequestFactory inside the Network producer.
    FirstPartyRendererFactory networkRenderer = new FirstPartyRendererFactory(
      parent.applicationContext,
      executor,
      SignalBindings.signalSettings,
      parent.callerConfig,
      this.networkHandler,
      parent.callerSource,
      ThreadBindings.callerSettings,
      parent.appInfoSource,
      0
    );

    // caller combines contextSource and networkRenderer with parent sources. It is later handed to
    // RenderToolsFactory.
    this.caller = new CallerFactory(
      contextSource,
      networkRenderer,
      parent.appInfoSource,
      parent.applicationContext,
      parent.timeSource
    );

    // "Network" is the only named producer. networkCaller receives it alongside producerSet.
    NamedMapBuilder producerBuilder = new NamedMapBuilder();
    // The Network producer wraps a NetworkRequestFactory built from adConfigProvider and
    // networkRenderer, so networkRenderer must exist first.
    producerBuilder.put("Network", new NetworkAdapterFactory(
      parent.applicationContext,
      this.contextHelper,
      new NetworkRequestFactory(
        new AdConfigSourceFactory(this.adConfigProvider),
        networkRenderer
      ),
      executor,
      parent.scheduledExecutor,
      this.identityProvider,
      this.storage,
      1
    ));
    // producersByName goes only to networkCaller.
    NamedDependencyMap producersByName = producerBuilder.build();

    // Built from listenerModule and bannerProvider with trailing 0, unlike adViewListenerAdapter,
    // which uses executionModule and trailing 1.
    ListenerAdapterFactory listenerAdapter = new ListenerAdapterFactory(listenerModule, this.bannerProvider, 0);

    this.sessionSizeProvider = Singletons.cached(new SizeProviderFactory(
      this.sessionProvider,
      executor,
      2
    ));

    // adViewProvider is built from six inputs, five of them from the parent. adViewListenerAdapter
    // wraps it just below.
    this.adViewProvider = Singletons.cached(new AdViewFactory(
      parent.applicationContext,
      this.contextHelper,
      parent.timeSource,
      parent.adPreferences,
      parent.bufferSource,
      parent.appInfoSource
    ));

    // The only use of the executionModule parameter.
    this.adViewListenerAdapter = Singletons.cached(new ListenerAdapterFactory(
      executionModule,
      this.adViewProvider,
      1
    ));

    // Reuses viewProvider and trackerProvider, the same pair that messageProvider takes.
    this.viewLoaderProvider = Singletons.cached(new AdLoaderFactory(
      this.viewProvider,
      executor,
      this.trackerProvider,
      2
    ));

    // eventScheduler and settingsHolder become the two e entries of the producer set.
    SchedulerFactory eventScheduler = new SchedulerFactory(eventModule, this.urlProvider);
    HolderConfig settingsHolder = new HolderConfig(settings, 1);
    // Wraps scheduler, the same field that reporter uses.
    PingSenderFactory schedulerPing = new PingSenderFactory(this.scheduler, executor, 2);

    // hostPingSender wraps a HostProviderFactory built from the parent's host source. It is the
    // last g entry of the producer set.
    this.hostPingSender = Singletons.cached(new PingSenderFactory(
      new HostProviderFactory(
        parent.applicationContext,
        parent.hostSource
      ),
      executor,
      3
    ));

    // Six g calls and two e calls. eventScheduler and settingsHolder are the two e entries.
    // producerSet feeds both networkCaller and sender.
    com.android.billingclient.api.f0_2 producerSetBuilder = new com.android.billingclient.api.f0_2(6, 2);
    // The g and e calls are interleaved, and the set is wrapped in a ListenerSetFactory.
    producerSetBuilder.g(listenerAdapter);
    producerSetBuilder.g(this.sessionSizeProvider);
    producerSetBuilder.g(this.adViewListenerAdapter);
    producerSetBuilder.g(this.viewLoaderProvider);
    producerSetBuilder.e(eventScheduler);
    producerSetBuilder.e(settingsHolder);
    producerSetBuilder.g(schedulerPing);
    producerSetBuilder.g(this.hostPingSender);
    // producerSet is passed as the first argument of both networkCaller and sender.
    ListenerSetFactory producerSet = new ListenerSetFactory(producerSetBuilder.j());

    // networkCaller pairs the named producer map with the producer set. It is handed to
    // RenderToolsFactory.
    NetworkCallerFactory networkCaller = new NetworkCallerFactory(
      producersByName,
      producerSet
    );

    // timedCaller wraps a TimerFactory in a TimerWrapperFactory and pairs it with adLoader.
    TimedCallerFactory timedCaller = new TimedCallerFactory(
      new TimerWrapperFactory(new TimerFactory(parent.applicationContext, parent.scheduledExecutor)),
      this.adLoader
    );

    // Reuses networkHandler through SenderHelperFactory, together with producerSet, adLoader,
    // contextHelper and storage.
    SenderFactory sender = new SenderFactory(
      producerSet,
      new SenderPairFactory(
        new ConnectionFactory(parent.applicationContext, parent.scheduledExecutor),
        new SenderHelperFactory(parent.applicationContext, parent.senderConfig, parent.senderSettings, this.networkHandler)
      ),
      this.adLoader,
      this.contextHelper,
      parent.timeSource,
      parent.appInfoSource,
      this.storage,
      parent.applicationContext
    );

    // Built last among the shared pieces because it takes validator, limitProvider, emptyRef,
    // caller, adRequester, networkCaller, timedCaller and sender, all assigned above. renderTools()
    // returns the object this provider yields.
    this.renderToolsProvider = Singletons.cached(new RenderToolsFactory(
      this.requestBuilder,
      this.contextHelper,
      this.adLoader,
      this.bridgeConfig,
      this.validator,
      this.limitProvider,
      this.emptyRef,
      this.caller,
      this.adRequester,
      networkCaller,
      this.adFormatProvider,
      timedCaller,
      sender
    ));

    // From here on, most factories take either eventModule with urlProvider, settings with an int,
    // or listenerModule with bannerProvider.
    this.eventBridgeListener = new EventBridgeFactory(eventModule, this.urlProvider);
    this.settingsEvent = new SettingsEventFactory(settings, 0);
    this.clickListener = new ClickListenerFactory(listenerModule, this.bannerProvider, 1);
    this.eventMessageProvider = new MessageProviderFactory(eventModule, this.urlProvider);
    this.settingsOptOut = new OptOutSettingFactory(settings, 9);
    this.contextEvent = new ContextEventFactory(context);
    this.listenerFormat = new AdFormatFactory(listenerModule, this.bannerProvider, 1);
    // Another user of sessionProvider, wrapped here in a UrlProviderFactory with executor.
    this.sessionUrlProvider = Singletons.cached(new UrlProviderFactory(this.sessionProvider, executor, 3));
    this.eventMediaProvider = new MediaProviderFactory(eventModule, this.urlProvider);
    this.settingsListener = new ListenerBinding(settings, 1);
    this.settingsCallback = new SettingsCallbackFactory(settings, 3);
    this.impressionListener = new ImpressionListenerFactory(listenerModule, this.bannerProvider, 1);
    this.sessionGate = Singletons.cached(new GateProviderFactory(this.sessionProvider, executor, 2));
    this.eventWrapper = new EventWrapperFactory(eventModule, this.urlProvider);
    this.settingsObserver = new SettingsObserverFactory(settings, 1);
    this.secondaryHandler = new IndexedHandlerFactory(1);
    this.settingsWatcher = new SettingsWatcherFactory(settings, 1);
    this.listenerConfig = Singletons.cached(new AdConfigFactory(listenerModule, this.bannerProvider, 1));
    this.sessionConsent = Singletons.cached(new ConsentProviderFactory(this.sessionProvider, executor, 2));
    // Built from the same viewProvider, executor and trackerProvider that messageProvider uses.
    this.trackerBridge = Singletons.cached(new TrackerBridgeFactory(this.viewProvider, executor, this.trackerProvider, 1));
    this.eventCallback = new EventCallbackFactory(eventModule, this.urlProvider, 1);
    this.settingsNotifier = new SettingsNotifierFactory(settings, 0);
    this.primarySettingsWatcher = new SettingsWatcherFactory(settings, 0);
    // The same SessionHandlerFactory class as sessionHandler, here built on fetcherProvider
    // instead of sessionProvider.
    this.fetcherHandler = Singletons.cached(new SessionHandlerFactory(this.fetcherProvider, executor, 2));

    EventListenerFactory eventListener = new EventListenerFactory(eventModule, this.urlProvider, 1);
    SettingsEventFactory settingsEventListener = new SettingsEventFactory(settings, 1);
    // No g calls and two e calls, so both entries are the two locals above.
    com.android.billingclient.api.f0_2 listenerGroupBuilder = new com.android.billingclient.api.f0_2(0, 2);
    listenerGroupBuilder.e(eventListener);
    listenerGroupBuilder.e(settingsEventListener);
    // listenerGroup wraps the set built from eventListener and settingsEventListener.
    this.listenerGroup = Singletons.cached(new ListenerGroupFactory(listenerGroupBuilder.j(), 1));

    this.settingsHook = new SettingsHookFactory(settings, 0);
    this.emptyHandler = new EmptyHandlerFactory();
    this.settingsHandler = new HandlerBinding(settings, 2);

    // Used only as the single e entry of the initializer set.
    SettingsInitFactory settingsInit = new SettingsInitFactory(settings, 1);
    // No g calls and one e call.
    com.android.billingclient.api.f0_2 initializerSetBuilder = new com.android.billingclient.api.f0_2(0, 1);
    initializerSetBuilder.e(settingsInit);
    this.initializerSet = Singletons.cached(new OptOutSettingFactory(initializerSetBuilder.j(), 1));

    // The same SettingsHookFactory class as settingsHook, built from settings with trailing 1
    // instead of 0.
    this.secondarySettingsHook = new SettingsHookFactory(settings, 1);
    // Mirrors secondaryHandler, with index 0 instead of 1.
    this.primaryHandler = new IndexedHandlerFactory(0);
  }

  @Override
  public final RenderTools renderTools() {
    // Casts the result of renderToolsProvider. A provider yielding another type throws
    // ClassCastException here, not at construction.
    return (RenderTools) this.renderToolsProvider.get();
  }

  /**
   * Instantiate {@link AdServiceComponent}.
   */
  @Override
  public final AdServiceComponent createAdServiceComponent(ServiceRequest request, ServiceEvents events, ServiceConfig config) {
    // The new component receives both the parent and this component, so it can reach the shared
    // fields built here.
    return new AdServiceComponent(this.parent, this.self, request, events, config);
  }

  @Override
  public final RenderConfig renderConfig() {
    // Reads a field of the settings passed to the constructor directly, with no provider involved.
    return this.settings.renderConfig;
  }

  @Override
  public final StorageHandle storageHandle() {
    // Reaches the same storage dependency that the orchestrator, validator, sender and other
    // factories were given. A provider yielding another type fails at this cast.
    return (StorageHandle) this.storage.get();
  }

  @Override
  public final ContextHandle contextHandle() {
    // The cast runs before Checks.verify, so a handle of the wrong type fails here, before the
    // check.
    ContextHandle handle = (ContextHandle) this.context.handle;
    Checks.verify(handle);

    return handle;
  }

  /**
   * Obtain the page builder.
   */
  @Override
  public final PageBuilder pageBuilder() {
    // Casts what router yields. router was built from settings and the five-plus-two router set.
    return (PageBuilder) this.router.get();
  }

}
