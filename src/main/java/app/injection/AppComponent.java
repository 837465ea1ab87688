/*
 * Builds the app's object graph at three scopes. AppComponent holds application-wide suppliers.
 * ActivityComponentImpl wires per-activity suppliers on top of a finished AppComponent, and
 * FragmentComponentImpl wires per-fragment suppliers on top of a finished activity component. Each
 * constructor creates its suppliers in dependency order, passing earlier ones into later
 * factories, and wraps most of them with CachingSupplier. Inner constructors read the public
 * fields of the outer component, so the outer one must be fully built first. Two DelegateSupplier
 * placeholders let the activity graph refer to the view binder and the view host before either
 * exists; both are filled at the end of the activity constructor.
 */
package app.injection;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import actions.ActionDispatcher;
import actions.ActionDispatcherFactory;
import actions.ActionRegistry;
import actions.ActionRegistryFactory;

import binding.AnimatedImageBinder;
import binding.AnimatedImageBinderFactory;
import binding.BaseBinder;
import binding.BaseBinderFactory;
import binding.BindingHandler;
import binding.BindingHandlerSwitchingProvider;
import binding.BindingReporter;
import binding.BindingReporterSwitchingProvider;
import binding.BindingSettings;
import binding.BindingValidator;
import binding.ContainerBinder;
import binding.ContainerBinderFactory;
import binding.GridBinder;
import binding.GridBinderFactory;
import binding.ImageBinder;
import binding.IndicatorBinderFactory;
import binding.InputBinderFactory;
import binding.ListBinder;
import binding.ListBinderFactory;
import binding.SelectBinder;
import binding.SelectBinderFactory;
import binding.SliderBinderFactory;
import binding.SpacerBinder;
import binding.StateBinder;
import binding.StateBinderFactory;
import binding.SwitchBinder;
import binding.SwitchBinderFactory;
import binding.TabStyles;
import binding.TabStylesFactory;
import binding.TabsBinder;
import binding.VideoBinder;
import binding.VideoBinderFactory;

import core.Environment;

import custom.CustomBinder;
import custom.CustomBinderFactory;

import di.CachingSupplier;
import di.DelegateSupplier;
import di.ValueSupplier;

import extensions.ExtensionController;

import gallery.GalleryBinder;

import images.ImageConfig;
import images.ImageLoader;
import images.ImageManager;

import items.ItemRegistry;

import lifecycle.StateStore;
import lifecycle.StateStoreSwitchingProvider;

import logging.EventLogger;

import modules.ActivityModule;
import modules.AppModule;
import modules.CacheProvision;
import modules.ClientProvision;
import modules.ContextProvision;
import modules.EnvironmentProvision;
import modules.FeatureProvision;
import modules.FlagProvision;
import modules.HostController;
import modules.HostProvision;
import modules.ImageSettingsProvision;
import modules.ItemListProvision;
import modules.LoaderProvision;
import modules.NetworkProvision;
import modules.ReporterProvision;
import modules.ScopeProvision;
import modules.ServiceProvision;
import modules.SettingsProvision;
import modules.ThemeFlagProvision;
import modules.ThemeModule;
import modules.TrackingProvision;

import navigation.Navigator;
import navigation.NavigatorFactory;

import pages.PageCache;
import pages.PageController;
import pages.PageListener;
import pages.PageState;

import state.StateManager;

import app.di.InstanceProvider;
import storage.InstanceRegistry;
import storage.StorageClient;
import storage.StorageManager;
import storage.StorageSettings;

import supply.Supplier;

import timers.TimerController;
import timers.TimerControllerFactory;

import tracking.Tracker;
import tracking.TrackerFactory;
import tracking.TrackingConfig;
import tracking.TrackingConfigFactory;

import variables.VariableController;
import variables.VariableStore;
import variables.VariableStoreFactory;

import view.BindingState;
import view.BindingStateFactory;
import view.FragmentCreator;
import view.FragmentModule;
import view.InflaterSettings;
import view.InflaterSettingsFactory;
import view.PreloadPolicyFactory;
import view.ViewBinder;
import view.ViewBinderFactory;
import view.ViewCache;
import view.ViewCacheSwitchingProvider;
import view.ViewCreator;
import view.ViewCreatorFactory;
import view.ViewListener;
import view.ViewLoader;
import view.ViewLoaderSwitchingProvider;
import view.ViewMeasurer;
import view.ViewMeasurerSwitchingProvider;
import view.ViewPreloader;
import view.ViewRegistry;
import view.ViewRegistryFactory;
import view.ViewTracker;

import viewstate.StateRestorer;
import viewstate.StateSaver;
import viewstate.StateSaverFactory;
import viewstate.ViewState;

import visibility.VisibilityTracker;
import visibility.VisibilityTrackerSwitchingProvider;

/**
 * Application-scope graph. ActivityComponentImpl reads its public supplier fields directly, so
 * these fields are its interface to the activity scope.
 */
public final class AppComponent {
  public final AppComponent self = this;

  public final AppModule module;

  /**
   * ActivityComponentImpl reads this to build its binding settings supplier.
   */
  public Supplier<Environment> environmentProvider;

  public Supplier<StorageSettings> storageSettingsProvider;

  public ContextProvision appContextModule;

  public Supplier<InstanceRegistry> instanceRegistryProvider;

  /**
   * Kept as a plain factory, not wrapped with CachingSupplier. ActivityComponentImpl passes it to
   * its event logger supplier.
   */
  public AppDataFactory appDataHolder;

  /**
   * Also passed to each activity's view loader supplier, so every activity shares this instance.
   */
  public NetworkProvision networkModule;

  public Supplier<StorageManager> storageManagerProvider;

  public Supplier<StorageClient> storageClientProvider;

  /**
   * Each activity component builds its image manager from this one supplier, so all activities
   * share the same image loader supplier.
   */
  public Supplier<ImageLoader> imageLoaderProvider;

  /**
   * Assignments follow dependencies, because every factory receives only fields assigned above it.
   * Moving a line below its first use would hand a later factory a field that is still null.
   */
  public AppComponent(AppModule module, Context context) {
    this.module = module;
    // Lets factories take the Android context as a supplier.
    ValueSupplier contextInstance = ValueSupplier.of(context);
    SettingsProvision settingsProvision = new SettingsProvision(module, 2);
    this.environmentProvider =
        CachingSupplier.wrap(new EnvironmentSwitchingProvider(contextInstance, settingsProvision, 0));
    // Must be assigned before appDataHolder, which takes it.
    this.storageSettingsProvider = CachingSupplier.wrap(new ServiceProvision(module, 0));
    this.appContextModule = new ContextProvision(module, 2);
    // Wraps the shared InstanceProvider holder, so every AppComponent wraps the same factory
    // object.
    this.instanceRegistryProvider = CachingSupplier.wrap(InstanceProvider.InstanceHolder.INSTANCE);
    // Needs the context provision, storage settings and instance registry, which is why those
    // three are assigned first.
    this.appDataHolder =
        new AppDataFactory(appContextModule, storageSettingsProvider, instanceRegistryProvider);
    this.networkModule = new NetworkProvision(module, 2);
    // Depends on both appDataHolder and networkModule, so it must follow them.
    this.storageManagerProvider =
        CachingSupplier.wrap(new StorageManagerFactory(appContextModule, appDataHolder, networkModule));
    this.storageClientProvider = CachingSupplier.wrap(new ClientProvision(module, 0));
    // The image loader reads the storage client supplier assigned on the line above.
    this.imageLoaderProvider = CachingSupplier.wrap(new LoaderProvision(storageClientProvider, 2));
  }

  /**
   * Activity-scope graph. FragmentComponentImpl reads several of its fields (wrapperProvider,
   * hostProvision, itemRegistryProvider, viewBinderProvider, variableStoreProvider,
   * controllerFlagProvision, settingsProvision), so those must stay public and be assigned in this
   * constructor.
   */
  public static final class ActivityComponentImpl implements ActivityComponent {
    public final ActivityComponentImpl self = this;

    public final AppComponent appComponent;

    public final ActivityModule activityModule;

    public final ThemeModule themeModule;

    /**
     * Holds the activity's ContextThemeWrapper. It feeds the themed context, the RenderScript
     * supplier and FragmentComponentImpl's fragment creator.
     */
    public ValueSupplier wrapperProvider;

    public Supplier<Context> contextProvider;

    public ScopeProvision scopeProvision;

    public Supplier<ImageConfig> imageConfigProvider;

    public Supplier<ImageManager> imageManagerProvider;

    public Supplier<ViewRegistry> viewRegistryProvider;

    public Supplier<ViewCreator> viewCreatorProvider;

    public ReporterProvision reporterProvision;

    public Supplier<BindingReporter> bindingReporterProvider;

    /**
     * Placeholder that gets its delegate only at the end of the constructor. The state manager and
     * action dispatcher receive it before then.
     */
    public DelegateSupplier viewHostProvider;

    public LoaderProvision loaderProvision;

    public FeatureProvision featureProvision;

    public CacheProvision cacheProvision;

    /**
     * Same class as loaderProvision but with a different trailing argument. It is shared by the
     * view cache, binding handler, state store, switch binder and visibility tracker.
     */
    public LoaderProvision configProvision;

    public Supplier<BindingSettings> bindingSettingsProvider;

    public Supplier<ViewCache> viewCacheProvider;

    public Supplier<ViewPreloader> viewPreloaderProvider;

    public Supplier<ViewTracker> viewTrackerProvider;

    /**
     * Used by the host controller, the indicator binder factory and FragmentComponentImpl's
     * navigator.
     */
    public HostProvision hostProvision;

    public Supplier<ItemRegistry> itemRegistryProvider;

    public Supplier<HostController> hostControllerProvider;

    public Supplier<StateManager> stateManagerProvider;

    public NetworkProvision networkProvision;

    public Supplier<BindingHandler> bindingHandlerProvider;

    public Supplier<BindingValidator> bindingValidatorProvider;

    public Supplier<ViewListener> viewListenerProvider;

    public Supplier<BaseBinder> baseBinderProvider;

    public FlagProvision flagProvision;

    public Supplier<ViewMeasurer> viewMeasurerProvider;

    public Supplier<ContainerBinder> containerBinderProvider;

    public Supplier<ActionRegistry> actionRegistryProvider;

    public Supplier<ActionDispatcher> actionDispatcherProvider;

    /**
     * Placeholder for the view binder. Several binders take it before the view binder that
     * contains them exists.
     */
    public DelegateSupplier viewBinderProvider;

    public Supplier<VariableStore> variableStoreProvider;

    public Supplier<ListBinder> listBinderProvider;

    public Supplier<SpacerBinder> spacerBinderProvider;

    public Supplier<ViewLoader> viewLoaderProvider;

    public Supplier<ImageBinder> imageBinderProvider;

    public Supplier<AnimatedImageBinder> animatedImageBinderProvider;

    public Supplier<GridBinder> gridBinderProvider;

    public Supplier<GalleryBinder> galleryBinderProvider;

    public Supplier<TabStyles> tabStylesProvider;

    public Supplier<TabsBinder> tabsBinderProvider;

    public Supplier<ExtensionController> extensionControllerProvider;

    public Supplier<CustomBinder> customBinderProvider;

    public TrackingProvision trackingProvision;

    public Supplier<TrackingConfig> trackingConfigProvider;

    public Supplier<StateBinder> stateBinderProvider;

    /**
     * Kept as a bare factory rather than a CachingSupplier, as are sliderBinderFactory and
     * inputBinderFactory.
     */
    public IndicatorBinderFactory indicatorBinderFactory;

    public SliderBinderFactory sliderBinderFactory;

    public Supplier<StateStore> stateStoreProvider;

    public Supplier<StateRestorer> stateRestorerProvider;

    /**
     * VariableController unboxes this provision's value to a boolean, so it must yield a non-null
     * Boolean.
     */
    public FlagProvision controllerFlagProvision;

    public InputBinderFactory inputBinderFactory;

    public Supplier<StateSaver> stateSaverProvider;

    public Supplier<SelectBinder> selectBinderProvider;

    public Supplier<VideoBinder> videoBinderProvider;

    public Supplier<SwitchBinder> switchBinderProvider;

    public Supplier<VisibilityTracker> visibilityTrackerProvider;

    public Supplier<TimerController> timerControllerProvider;

    public Supplier<Tracker> trackerProvider;

    public Supplier<EventLogger> eventLoggerProvider;

    public Supplier<RenderScript> renderScriptProvider;

    /**
     * Only FragmentComponentImpl's page controller uses it. It is assigned last because nothing in
     * this constructor needs it.
     */
    public SettingsProvision settingsProvision;

    /**
     * appComponent must already hold its suppliers, since this constructor reads
     * imageLoaderProvider, environmentProvider, networkModule and appDataHolder from it.
     */
    public ActivityComponentImpl(
        AppComponent appComponent, ActivityModule activityModule, ContextThemeWrapper contextThemeWrapper,
        Integer appThemeId, ThemeModule themeModule, ViewState viewState) {
      this.appComponent = appComponent;
      this.activityModule = activityModule;
      this.themeModule = themeModule;
      this.wrapperProvider = ValueSupplier.of(contextThemeWrapper);
      ValueSupplier themeIdProvider = ValueSupplier.of(appThemeId);
      ThemeFlagProvision themeFlagProvision = new ThemeFlagProvision(activityModule);
      // ThemedContextProvider returns a ThemedContextWrapper or a plain ContextThemeWrapper
      // depending on the theme flag. The view creator and custom binder take the result.
      this.contextProvider =
          CachingSupplier.wrap(new ThemedContextProvider(wrapperProvider, themeIdProvider, themeFlagProvision));
      this.scopeProvision = new ScopeProvision(activityModule, 0);
      TrackingProvision imageTrackingProvision = new TrackingProvision(activityModule, 1);
      ImageSettingsProvision imageSettingsProvision = new ImageSettingsProvision(activityModule);
      this.imageConfigProvider =
          CachingSupplier.wrap(new ImageConfigFactory(imageTrackingProvision, imageSettingsProvision));
      // Combines the activity's image config with the application-wide image loader.
      this.imageManagerProvider = CachingSupplier.wrap(new ImageManagerSwitchingProvider(
          scopeProvision, imageConfigProvider, appComponent.imageLoaderProvider, 0));
      this.viewRegistryProvider = CachingSupplier.wrap(ViewRegistryFactory.InstanceHolder.INSTANCE);
      this.viewCreatorProvider = CachingSupplier.wrap(
          new ViewCreatorFactory(contextProvider, imageManagerProvider, viewRegistryProvider));
      this.reporterProvision = new ReporterProvision(activityModule);
      this.bindingReporterProvider =
          CachingSupplier.wrap(new BindingReporterSwitchingProvider(reporterProvision, 0));
      this.viewHostProvider = new DelegateSupplier<>();
      this.loaderProvision = new LoaderProvision(activityModule, 1);
      this.featureProvision = new FeatureProvision(activityModule, 0);
      this.cacheProvision = new CacheProvision(activityModule);
      this.configProvision = new LoaderProvision(activityModule, 0);
      // Used only as an input to the binding settings and not wrapped with CachingSupplier.
      // EventLoggerSwitchingProvider serves other types elsewhere, depending on its trailing
      // argument.
      EventLoggerSwitchingProvider bindingModuleProvision = new EventLoggerSwitchingProvider(activityModule, 2);
      EnvironmentProvision environmentProvision = new EnvironmentProvision(activityModule);
      // ImageManagerSwitchingProvider also builds the image manager with argument 0. Here, with
      // argument 1, it fills a Supplier<BindingSettings>, so the trailing argument chooses what it
      // builds.
      this.bindingSettingsProvider = CachingSupplier.wrap(new ImageManagerSwitchingProvider(
          appComponent.environmentProvider, bindingModuleProvision, environmentProvision, 1));
      this.viewCacheProvider = CachingSupplier.wrap(new ViewCacheSwitchingProvider(
          featureProvision, cacheProvision, configProvision, bindingSettingsProvider, 0));
      // Chains the preload policy with the view cache. getViewPreloader and the custom and state
      // binders read it.
      this.viewPreloaderProvider = CachingSupplier.wrap(
          new EnvironmentSwitchingProvider(PreloadPolicyFactory.InstanceHolder.INSTANCE, viewCacheProvider, 3));
      this.viewTrackerProvider = CachingSupplier.wrap(new ServiceProvision(reporterProvision, 1));
      this.hostProvision = new HostProvision(activityModule, 0);
      ItemListProvision itemListProvision = new ItemListProvision(activityModule);
      // RenderScriptProvider with id 1 takes its default branch and builds an ItemRegistry from
      // the item list, not a RenderScript.
      this.itemRegistryProvider = CachingSupplier.wrap(new RenderScriptProvider(itemListProvision, 1));
      // SwitchingProvider case 0 combines the view tracker, the host settings from hostProvision
      // and the item registry into a HostController.
      this.hostControllerProvider = CachingSupplier.wrap(
          new SwitchingProvider(viewTrackerProvider, hostProvision, itemRegistryProvider, 0));
      // viewHostProvider has no delegate yet at this point. It gets one only after the view binder
      // is wired.
      this.stateManagerProvider = CachingSupplier.wrap(new StateStoreSwitchingProvider(
          viewHostProvider, loaderProvision, viewPreloaderProvider, hostControllerProvider, 1));
      HostProvision handlerHostProvision = new HostProvision(activityModule, 1);
      ContextProvision handlerContextProvision = new ContextProvision(activityModule, 1);
      this.networkProvision = new NetworkProvision(activityModule, 1);
      this.bindingHandlerProvider = CachingSupplier.wrap(new BindingHandlerSwitchingProvider(
          configProvision, featureProvision, bindingSettingsProvider, handlerHostProvision,
          handlerContextProvision, networkProvision, 0));
      this.bindingValidatorProvider =
          CachingSupplier.wrap(new EventLoggerSwitchingProvider(bindingHandlerProvider, 1));
      this.viewListenerProvider = CachingSupplier.wrap(new ClientProvision(networkProvision, 1));
      // Every binder built below takes this supplier. Its inputs (reporter, state manager, item
      // registry, validator, view listener) must therefore all be assigned above.
      this.baseBinderProvider = CachingSupplier.wrap(new BaseBinderFactory(
          bindingReporterProvider, stateManagerProvider, itemRegistryProvider, bindingValidatorProvider,
          viewListenerProvider));
      this.flagProvision = new FlagProvision(activityModule, 1);
      NetworkProvision measureProvision = new NetworkProvision(activityModule, 0);
      this.viewMeasurerProvider =
          CachingSupplier.wrap(new ViewMeasurerSwitchingProvider(flagProvision, measureProvision, 0));
      FeatureProvision containerFeatureProvision = new FeatureProvision(activityModule, 1);
      this.containerBinderProvider = CachingSupplier.wrap(new ContainerBinderFactory(
          baseBinderProvider, viewMeasurerProvider, reporterProvision, containerFeatureProvision));
      this.actionRegistryProvider = CachingSupplier.wrap(ActionRegistryFactory.InstanceHolder.INSTANCE);
      // Receives the still-empty viewHostProvider, the second place the view host cycle is opened.
      this.actionDispatcherProvider =
          CachingSupplier.wrap(new ActionDispatcherFactory(actionRegistryProvider, viewHostProvider));
      // Created empty so the list, grid, gallery, tabs and state binders can refer to the view
      // binder that will in turn hold them.
      this.viewBinderProvider = new DelegateSupplier<>();
      this.variableStoreProvider = CachingSupplier.wrap(VariableStoreFactory.InstanceHolder.INSTANCE);
      this.listBinderProvider = CachingSupplier.wrap(new ListBinderFactory(
          baseBinderProvider, viewCreatorProvider, actionDispatcherProvider, actionRegistryProvider,
          viewBinderProvider, variableStoreProvider));
      this.spacerBinderProvider =
          CachingSupplier.wrap(new BindingReporterSwitchingProvider(baseBinderProvider, 1));
      ContextProvision loaderContextProvision = new ContextProvision(activityModule, 0);
      this.viewLoaderProvider = CachingSupplier.wrap(
          new ViewLoaderSwitchingProvider(loaderContextProvision, appComponent.networkModule, 0));
      // StateStoreSwitchingProvider with argument 2 yields the image binder. The same class yields
      // the state manager with 1 and the state store with 0.
      this.imageBinderProvider = CachingSupplier.wrap(new StateStoreSwitchingProvider(
          baseBinderProvider, reporterProvision, viewLoaderProvider, variableStoreProvider, 2));
      this.animatedImageBinderProvider = CachingSupplier.wrap(new AnimatedImageBinderFactory(
          baseBinderProvider, reporterProvision, viewLoaderProvider, variableStoreProvider));
      this.gridBinderProvider = CachingSupplier.wrap(new GridBinderFactory(
          baseBinderProvider, actionDispatcherProvider, actionRegistryProvider, viewBinderProvider));
      // ViewCacheSwitchingProvider with argument 1 yields the gallery binder, while argument 0
      // yields the view cache.
      this.galleryBinderProvider = CachingSupplier.wrap(new ViewCacheSwitchingProvider(
          baseBinderProvider, viewCreatorProvider, viewBinderProvider, actionRegistryProvider, 1));
      this.tabStylesProvider = CachingSupplier.wrap(TabStylesFactory.InstanceHolder.INSTANCE);
      // BindingHandlerSwitchingProvider with argument 1 yields the tabs binder from the binder
      // inputs plus the binding handler and tab styles.
      this.tabsBinderProvider = CachingSupplier.wrap(new BindingHandlerSwitchingProvider(
          baseBinderProvider, viewCreatorProvider, viewBinderProvider, actionRegistryProvider,
          bindingHandlerProvider, tabStylesProvider, 1));
      // FeatureProvision is used here as the supplier of ExtensionController, built from
      // flagProvision with argument 2.
      this.extensionControllerProvider = CachingSupplier.wrap(new FeatureProvision(flagProvision, 2));
      this.customBinderProvider = CachingSupplier.wrap(new CustomBinderFactory(
          baseBinderProvider, viewCreatorProvider, imageManagerProvider, extensionControllerProvider,
          bindingHandlerProvider, featureProvision, viewPreloaderProvider, actionRegistryProvider,
          contextProvider));
      this.trackingProvision = new TrackingProvision(activityModule, 0);
      this.trackingConfigProvider = CachingSupplier.wrap(TrackingConfigFactory.InstanceHolder.INSTANCE);
      this.stateBinderProvider = CachingSupplier.wrap(new StateBinderFactory(
          baseBinderProvider, viewCreatorProvider, viewBinderProvider, trackingProvision,
          trackingConfigProvider, bindingHandlerProvider, actionDispatcherProvider, actionRegistryProvider,
          featureProvision, viewPreloaderProvider, variableStoreProvider));
      SettingsProvision indicatorSettingsProvision = new SettingsProvision(activityModule, 0);
      this.indicatorBinderFactory = new IndicatorBinderFactory(
          baseBinderProvider, indicatorSettingsProvision, hostProvision, itemRegistryProvider);
      this.sliderBinderFactory = new SliderBinderFactory(baseBinderProvider, tabStylesProvider);
      // Exposes the ViewState passed to the constructor so the state store can read it.
      ValueSupplier viewStateInstance = ValueSupplier.of(viewState);
      this.stateStoreProvider = CachingSupplier.wrap(new StateStoreSwitchingProvider(
          viewStateInstance, configProvision, variableStoreProvider, featureProvision, 0));
      // EnvironmentSwitchingProvider with argument 1 builds the state restorer from the variable
      // store and the state store. The input and switch binders both take it.
      this.stateRestorerProvider = CachingSupplier.wrap(
          new EnvironmentSwitchingProvider(variableStoreProvider, stateStoreProvider, 1));
      this.controllerFlagProvision = new FlagProvision(activityModule, 0);
      this.inputBinderFactory = new InputBinderFactory(
          baseBinderProvider, featureProvision, flagProvision, stateRestorerProvider, variableStoreProvider,
          controllerFlagProvision);
      this.stateSaverProvider =
          CachingSupplier.wrap(new StateSaverFactory(variableStoreProvider, stateStoreProvider));
      this.selectBinderProvider = CachingSupplier.wrap(new SelectBinderFactory(
          baseBinderProvider, viewMeasurerProvider, stateSaverProvider, variableStoreProvider));
      this.videoBinderProvider = CachingSupplier.wrap(new VideoBinderFactory(
          baseBinderProvider, viewMeasurerProvider, stateSaverProvider, variableStoreProvider));
      this.switchBinderProvider = CachingSupplier.wrap(
          new SwitchBinderFactory(baseBinderProvider, stateRestorerProvider, configProvision));
      // Collects every binder and binder factory built above into one view binder, so it must come
      // after all of them. It stays a raw Supplier so it can be stored as the DelegateSupplier's
      // delegate.
      Supplier viewBinder = CachingSupplier.wrap(new ViewBinderFactory(
          viewRegistryProvider,
          containerBinderProvider,
          listBinderProvider,
          spacerBinderProvider,
          imageBinderProvider,
          animatedImageBinderProvider,
          gridBinderProvider,
          galleryBinderProvider,
          tabsBinderProvider,
          customBinderProvider,
          stateBinderProvider,
          indicatorBinderFactory,
          sliderBinderFactory,
          inputBinderFactory,
          selectBinderProvider,
          videoBinderProvider,
          switchBinderProvider,
          itemRegistryProvider,
          tabStylesProvider));
      // The delegates close dependency cycles and may be set only once.
      if (viewBinderProvider.delegate != null) {
        throw new IllegalStateException();
      }
      // From here on, viewBinderProvider forwards to viewBinder. This closes the loop in which the
      // list, grid, gallery, tabs and state binders hold the supplier of the view binder that
      // contains them.
      viewBinderProvider.delegate = viewBinder;
      // The view host is built from the view creator and the view binder supplier, so it is wired
      // after that delegate is set.
      Supplier viewHost =
          CachingSupplier.wrap(new EnvironmentSwitchingProvider(viewCreatorProvider, viewBinderProvider, 2));
      if (viewHostProvider.delegate != null) {
        throw new IllegalStateException();
      }
      // Closes the second cycle: the state manager and action dispatcher were given
      // viewHostProvider long before this point.
      viewHostProvider.delegate = viewHost;
      this.visibilityTrackerProvider = CachingSupplier.wrap(
          new VisibilityTrackerSwitchingProvider(configProvision, variableStoreProvider, 0));
      this.timerControllerProvider = CachingSupplier.wrap(TimerControllerFactory.InstanceHolder.INSTANCE);
      this.trackerProvider = CachingSupplier.wrap(new TrackerFactory(trackingProvision, trackingConfigProvider));
      this.eventLoggerProvider =
          CachingSupplier.wrap(new EventLoggerSwitchingProvider(appComponent.appDataHolder, 0));
      // RenderScriptProvider case 0 creates a RenderScript from the activity's
      // ContextThemeWrapper.
      this.renderScriptProvider = CachingSupplier.wrap(new RenderScriptProvider(wrapperProvider, 0));
      this.settingsProvision = new SettingsProvision(activityModule, 1);
    }

    public final ViewBinder getViewBinder() {
      // The cast is needed because viewBinderProvider is a raw DelegateSupplier, so get() returns
      // Object.
      return (ViewBinder) viewBinderProvider.get();
    }

    public final Tracker getTracker() {
      return trackerProvider.get();
    }

    public final ViewPreloader getViewPreloader() {
      return viewPreloaderProvider.get();
    }
  }

  /**
   * Fragment-scope graph. It owns only page-level suppliers and takes everything else from
   * activityComponent's public fields.
   */
  public static final class FragmentComponentImpl implements FragmentComponent {
    public final ActivityComponentImpl activityComponent;

    public Supplier<InflaterSettings> inflaterSettingsProvider;

    public Supplier<FragmentCreator> fragmentFactory;

    public ValueSupplier fragmentModule;

    public Supplier<Navigator> navigatorProvider;

    public Supplier<PageState> pageStateProvider;

    public Supplier<PageCache> pageCacheProvider;

    public Supplier<PageController> pageControllerProvider;

    public Supplier<PageListener> pageListenerProvider;

    public Supplier<BindingState> bindingStateProvider;

    public Supplier<VariableController> variableControllerProvider;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, FragmentModule fragmentModule) {
      this.activityComponent = activityComponent;
      this.inflaterSettingsProvider = CachingSupplier.wrap(InflaterSettingsFactory.InstanceHolder.INSTANCE);
      // VisibilityTrackerSwitchingProvider with argument 1 builds the fragment creator from the
      // activity's wrapper and the inflater settings.
      this.fragmentFactory = CachingSupplier.wrap(new VisibilityTrackerSwitchingProvider(
          activityComponent.wrapperProvider, inflaterSettingsProvider, 1));
      // The field has the same name as the constructor parameter, which is why later lines read it
      // as this.fragmentModule to get the supplier rather than the raw module.
      this.fragmentModule = ValueSupplier.of(fragmentModule);
      this.navigatorProvider = CachingSupplier.wrap(new NavigatorFactory(
          this.fragmentModule, activityComponent.hostProvision, activityComponent.itemRegistryProvider));
      // Page state and page cache both need the activity's view binder supplier, so they depend on
      // the activity constructor having set its delegate.
      this.pageStateProvider = CachingSupplier.wrap(
          new ViewLoaderSwitchingProvider(this.fragmentModule, activityComponent.viewBinderProvider, 1));
      this.pageCacheProvider = CachingSupplier.wrap(
          new ViewMeasurerSwitchingProvider(this.fragmentModule, activityComponent.viewBinderProvider, 1));
      // Combines the activity's settingsProvision with the page state and page cache assigned just
      // above.
      this.pageControllerProvider = CachingSupplier.wrap(
          new PageControllerFactory(activityComponent.settingsProvision, pageStateProvider, pageCacheProvider));
      this.pageListenerProvider = CachingSupplier.wrap(new ScopeProvision(this.fragmentModule, 1));
      this.bindingStateProvider = CachingSupplier.wrap(BindingStateFactory.InstanceHolder.INSTANCE);
      // SwitchingProvider case 1 builds a VariableController. It unboxes controllerFlagProvision's
      // value, so a null there throws NullPointerException.
      this.variableControllerProvider = CachingSupplier.wrap(new SwitchingProvider(
          activityComponent.variableStoreProvider, activityComponent.controllerFlagProvision,
          bindingStateProvider, 1));
    }
  }
}
