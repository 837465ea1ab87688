/*
 * Builds the ad rendering dependency graph by hand under Robolectric and checks how its components
 * scope and hand out objects. render wires a RenderComponent from a RootComponent holding the
 * application context and a ListenerModule with one analytics listener and one base listener.
 * service derives an AdServiceComponent from it for a single request. The tests check that scoped
 * objects repeat within a component but not across service components, that the loader config
 * carries the request's parts, and that both factories pass their providers through unchanged.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.zzbzx;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: these graphs need a context, not the app's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RenderGraphTest {
    /**
     * Set in setUp, because the Robolectric application exists only once the runner has started
     * the test.
     */
    private Context context;
    /**
     * JUnit makes a new test object for each test, so these fixtures are fresh every time and can
     * be compared by identity.
     */
    private final AnalyticsListener analyticsListener = new AnalyticsListener();
    private final Object baseListener = new Object();
    private final RenderConfig renderConfig = new RenderConfig();
    private final RequestTiming timing = new RequestTiming();
    private final AdRequestData requestData = new AdRequestData();
    private final AdRequestConfig requestConfig = new AdRequestConfig();
    private final VideoOptions videoOptions = new VideoOptions();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private RenderComponent render(Object handle) {
        RootComponent root = new RootComponent();
        // This context is what the loader config later hands back as config.context.
        root.applicationContext = Instance.of(context);
        // The base listener set has one element. Two logging listeners are counted later, so the
        // graph is expected to add one of its own.
        ListenerModule listenerModule = new ListenerModule(analyticsListener, Collections.singleton(baseListener));
        return new RenderComponent(root, listenerModule, new PublisherModule(), new ExecutionModule(), new EventModule(),
                new AdSettings(renderConfig), new AdContext(handle), new RendererModule(), new FormatInfo(), null);
    }

    private AdServiceComponent service(RenderComponent render, RequestTiming timing) {
        // Format 3 and the unit id "unit-1" come back in the loader config. A null timing passes
        // through here and fails only when the config is built.
        return render.createAdServiceComponent(new ServiceRequest(timing, requestData, "unit-1"),
                new ServiceEvents(requestConfig, videoOptions), new ServiceConfig(3));
    }

    @Test
    public void renderComponentAccessorsGiveTheirScopedObjects() {
        ContextHandle handle = new ContextHandle();
        RenderComponent render = render(handle);

        assertNotNull(render.renderTools());
        // Each accessor is scoped to the component, so repeated calls give the same object.
        assertSame(render.renderTools(), render.renderTools());
        assertNotNull(render.pageBuilder());
        assertSame(render.pageBuilder(), render.pageBuilder());
        assertNotNull(render.storageHandle());
        assertSame(render.storageHandle(), render.storageHandle());
        assertSame(handle, render.contextHandle());
        assertSame(renderConfig, render.renderConfig());
        // A null handle is accepted when the component is built and fails only when contextHandle
        // reads it.
        assertThrows(NullPointerException.class, () -> render(null).contextHandle());
    }

    @Test
    public void loaderConfigCarriesTheRequestAndItsListeners() {
        RenderComponent render = render(new ContextHandle());
        AdServiceComponent service = service(render, timing);

        AdLoaderConfig config = service.createLoaderConfig();

        assertEquals(3, config.format);
        assertSame(context, config.context);
        assertSame(requestConfig, config.requestConfig);
        assertSame(videoOptions, config.videoOptions);
        assertSame(timing, config.loadContext.timing);
        assertSame(requestData, config.loadContext.requestData);
        assertSame(analyticsListener, config.loadContext.analyticsListener);
        assertSame(service.getEventEmitter(), config.loadContext.eventEmitter);
        assertEquals("unit-1", config.loadContext.requestLogger.adUnitId);
        assertSame(timing, config.adapterChecker.timing);
        // The base listener from render plus one that the graph adds.
        Set<Object> logging = config.loadContext.loggingListeners.listeners.items;
        assertEquals(2, logging.size());
        assertTrue(logging.contains(baseListener));
        // Three load listeners are expected in total.
        assertEquals(3, config.loadListeners.listeners.items.size());
        // The reporter and the loader config share one app event emitter within a service
        // component.
        assertSame(service.createReporter().appEventEmitter, config.appEventEmitter);
    }

    @Test
    public void loaderConfigNeedsTheRequestTiming() {
        // Timing is left null to show that the loader config requires it.
        AdServiceComponent service = service(render(new ContextHandle()), null);

        assertThrows(NullPointerException.class, service::createLoaderConfig);
    }

    @Test
    public void serviceComponentSharesItsEmittersAndKeepsThemToItself() {
        RenderComponent render = render(new ContextHandle());
        AdServiceComponent service = service(render, timing);

        AdReporter reporter = service.createReporter();
        LoggingAdReporter loggingReporter = service.createLoggingReporter();

        // Within one service component, both reporters get the very same emitter objects.
        assertSame(service.getClickEmitter(), reporter.clickEmitter);
        assertSame(reporter.clickEmitter, loggingReporter.clickEmitter);
        assertSame(reporter.closedEmitter, loggingReporter.closedEmitter);
        assertSame(reporter.openedEmitter, loggingReporter.openedEmitter);
        assertSame(reporter.leftAppEmitter, loggingReporter.leftAppEmitter);
        assertSame(reporter.impressionEmitter, loggingReporter.impressionEmitter);
        assertSame(reporter.rewardEmitter, loggingReporter.rewardEmitter);
        assertSame(reporter.failureEmitter, loggingReporter.failureEmitter);
        assertSame(reporter.shownEmitter, loggingReporter.shownEmitter);
        assertSame(reporter.swipeEmitter, loggingReporter.swipeEmitter);
        assertNotNull(reporter.appEventEmitter);
        assertNotNull(service.getOverlayEmitter());
        // The native assembler is scoped to the service component.
        assertSame(service.getNativeAssembler(), service.getNativeAssembler());

        AdServiceComponent other = service(render, timing);
        // A second service on the same render component gets its own emitters and its own
        // assembler.
        assertNotSame(service.getClickEmitter(), other.getClickEmitter());
        assertNotSame(service.getNativeAssembler(), other.getNativeAssembler());
    }

    @Test
    public void componentFactoryBuildsOneComponentPerVariant() {
        Executor executor = Runnable::run;
        ListenerRegistry registry = new ListenerRegistry();
        EventTracker tracker = new EventTracker();
        // The last argument picks the variant: 0 builds a LoaderComponent from the four providers.
        LoaderComponent loader = (LoaderComponent) new ComponentFactory(Instance.of(context), Instance.of(executor),
                Instance.of(registry), Instance.of(tracker), 0).get();

        assertSame(context, loader.context);
        assertSame(executor, loader.executor);
        assertSame(registry, loader.registry);
        assertSame(tracker, loader.tracker);

        zzbzx versionInfo = new zzbzx();
        StringValueProvider value = () -> "afma-sdk-a-v1";
        // With variant 1 the first provider is passed as null, and a VersionInfoComponent is still
        // built.
        VersionInfoComponent info = (VersionInfoComponent) new ComponentFactory(null, new ContextModule(context),
                new VersionInfoModule(versionInfo), value, 1).get();

        // The shared holder is one global instance and is not passed in.
        assertSame(SharedServiceHolder.INSTANCE, info.shared);
        assertSame(context, info.context);
        assertSame(versionInfo, info.versionInfo);
        assertEquals("afma-sdk-a-v1", info.value);
    }

    @Test
    public void serviceGraphFactoryTakesEachEventSourceInPlace() {
        ClickEvents click = new ClickEvents();
        ImpressionEvents impression = new ImpressionEvents();
        CloseEvents close = new CloseEvents();
        OpenEvents open = new OpenEvents();
        LoadEvents load = new LoadEvents();
        FailureEvents failure = new FailureEvents();
        AppEvents app = new AppEvents();
        VideoEvents video = new VideoEvents();
        ExitEvents exit = new ExitEvents();
        RewardEvents reward = new RewardEvents();
        MetadataEvents metadata = new MetadataEvents();

        // Eleven providers, one per event source. Each must land in the field of the same kind, so
        // a swapped argument would fail one of the checks below.
        ServiceGraph graph = (ServiceGraph) new ServiceGraphFactory(Instance.of(click), Instance.of(impression),
                Instance.of(close), Instance.of(open), Instance.of(load), Instance.of(failure), Instance.of(app),
                Instance.of(video), Instance.of(exit), Instance.of(reward), Instance.of(metadata)).get();

        assertSame(click, graph.clickEvents);
        assertSame(impression, graph.impressionEvents);
        assertSame(close, graph.closeEvents);
        assertSame(open, graph.openEvents);
        assertSame(load, graph.loadEvents);
        assertSame(failure, graph.failureEvents);
        assertSame(app, graph.appEvents);
        assertSame(video, graph.videoEvents);
        assertSame(exit, graph.exitEvents);
        assertSame(reward, graph.rewardEvents);
        assertSame(metadata, graph.metadataEvents);
    }
}
