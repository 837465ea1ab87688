/*
 * Checks three classes that each act on whatever they are given. ListAndCallbackHolder connects an
 * AnalyticsDeferredProxy to an EventConnector, clears a control session's options, or forwards a
 * player release. ResultCallback, chosen by an int, waits on added options, follows a surface's
 * termination, syncs topics after a token, or maps time to a sample. PdfPasswordHandler starts a
 * CameraRuntime once the previous shutdown has finished, or forwards player parameters and events.
 * Most cases run as CallbackToFutureAdapter resolvers, so their futures show when each one
 * completes.
 */
package app.camera.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Surface;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import org.robolectric.RuntimeEnvironment;

import app.camera.CameraSession;
import app.camera.RobolectricCase;
import camerax.CameraRuntime;
import connector.EventConnector;
import crash.AnalyticsDeferredProxy;
import options.CaptureOptions;
import topics.TopicSubscriber;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.m_2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MergedCallbacksTest extends RobolectricCase {

    // ListAndCallbackHolder

    private final List<String> breadcrumbs = new ArrayList<>();

    /**
     * The proxy's breadcrumb handler adds to the breadcrumbs list, so every forwarded event can be
     * seen; handle() gets the connector through a supplier.
     */
    private AnalyticsDeferredProxy hookUp(EventConnector connector) {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        proxy.breadcrumbHandlers.add(breadcrumbs::add);
        new ListAndCallbackHolder(proxy).handle(() -> connector);
        return proxy;
    }

    @Test
    public void crashHookUpRegistersAndPassesEventsAsBreadcrumbs() {
        EventConnector connector = new EventConnector();
        AnalyticsDeferredProxy proxy = hookUp(connector);
        assertTrue(connector.listeners.containsKey("clx"));
        // The listener registered under "clx" points at the proxy's breadcrumb source, which is
        // how connector events reach the handler.
        assertSame(proxy.breadcrumbSource, ((crash.AnalyticsListener) connector.listeners.get("clx")).breadcrumbReceiver);
        // An event named "scan" from the "app" origin turns into the breadcrumb "$A$:scan"; the
        // params are null here.
        connector.logEvent("app", "scan", null);
        assertEquals(List.of("$A$:scan"), breadcrumbs);
        proxy.eventLogger.logEvent("open", null);
        // Events logged through the proxy's own eventLogger become breadcrumbs in the same form
        // and follow the earlier ones in order.
        assertEquals(List.of("$A$:scan", "$A$:open"), breadcrumbs);
    }

    @Test
    public void crashHookUpFallsBackToTheCrashOriginAndGivesUpWhenBothAreTaken() {
        EventConnector connector = new EventConnector();
        // "clx" is taken first, so the hook-up has to register under "crash".
        connector.registerListener("clx", (name, params) -> { });
        assertTrue(hookUp(connector).breadcrumbSource != null);
        assertTrue(connector.listeners.containsKey("crash"));
        // With both "clx" and "crash" taken, the proxy gets neither a breadcrumb source nor an
        // event logger.
        AnalyticsDeferredProxy late = hookUp(connector);
        assertNull(late.breadcrumbSource);
        assertNull(late.eventLogger);
    }

    /**
     * One control session with an inline executor, used only by the options test.
     */
    private final CameraControlSession session = new CameraControlSession(new CameraSession(Runnable::run), Runnable::run);

    @Test
    public void addingOptionsWaitsAndClearingCancelsThemAndDropsTheOptions() throws Exception {
        // ResultCallback kind 0 adds options, and its future waits because no tagged result is
        // ever delivered.
        ListenableFuture<Void> added = CallbackToFutureAdapter.getFuture(new ResultCallback(session, 0));
        assertFalse(added.isDone());
        session.pendingOptions.options.insertOption(CaptureOptions.TAG_KEY, 7);
        // Clearing cancels the waiting add but leaves its own future pending, and it empties the
        // pending options.
        ListenableFuture<Void> cleared = CallbackToFutureAdapter.getFuture(new ListAndCallbackHolder(session));
        assertTrue(CameraControlSessionTest.failure(added) instanceof CameraControl.OperationCanceledException);
        assertFalse(cleared.isDone());
        assertTrue(session.pendingOptions.build().listOptions().isEmpty());
    }

    private final List<String> playerEvents = new ArrayList<>();
    private final b_2 analytics = new b_2() {
        public void onEvents(m_2 events) {
            playerEvents.add("events " + events.contains(4));
        }

        public void onPlayerReleased(b_2.a_2 eventTime) {
            playerEvents.add("released " + eventTime.realtimeMs);
        }

        public void onPlaybackParametersChanged(b_2.a_2 eventTime, am parameters) {
            playerEvents.add("speed " + parameters.speed);
        }
    };

    @Test
    public void playerReleaseReachesTheAnalyticsListener() {
        // The 12 passed to a_2 comes back as realtimeMs in onPlayerReleased.
        new ListAndCallbackHolder(new b_2.a_2(12)).invoke(analytics);
        assertEquals(List.of("released 12"), playerEvents);
    }

    // ResultCallback

    @Test
    public void surfaceCompleterFollowsTheSurfaceTermination() throws Exception {
        DeferrableSurface surface = new DeferrableSurface() {
            @Override
            protected ListenableFuture<Surface> provideSurface() {
                // A surface that resolves right away to null is enough here, because only its
                // termination is watched.
                return Futures.immediateFuture(null);
            }
        };
        // ResultCallback kind 1 completes its future when the surface terminates; this surface has
        // no uses, so close() is enough to end it.
        ListenableFuture<Void> terminated = CallbackToFutureAdapter.getFuture(new ResultCallback(surface, 1));
        assertFalse(terminated.isDone());
        surface.close();
        assertTrue(terminated.isDone());
        assertNull(CameraControlSessionTest.failure(terminated));
    }

    /**
     * The stored "S!news" entry gives the sync something to do. onSuccess always marks auto-init
     * as initialized, and it returns the subscriber so the caller can count syncs.
     */
    private TopicSubscriber syncAfterToken(Boolean autoInit, boolean appDefault) {
        FirebaseMessaging messaging = new FirebaseMessaging(() -> appDefault, () -> "token");
        messaging.autoInit.autoInitEnabled = autoInit;
        TopicSubscriber subscriber = new TopicSubscriber();
        subscriber.store.add("S!news");
        new ResultCallback(messaging, 2).onSuccess(subscriber);
        assertTrue(messaging.autoInit.initialized);
        return subscriber;
    }

    @Test
    public void topicSyncRunsOnlyWhenAutoInitIsOn() {
        // An unset auto-init falls back to the app default, which is true here, so one sync runs
        // and the store is emptied.
        TopicSubscriber synced = syncAfterToken(null, true);
        assertEquals(1, synced.syncs);
        assertTrue(synced.store.isEmpty());
        // An explicit FALSE stops the sync even though the app default is true, and an explicit
        // TRUE runs it even though the default is false.
        assertEquals(0, syncAfterToken(Boolean.FALSE, true).syncs);
        assertEquals(1, syncAfterToken(Boolean.TRUE, false).syncs);
    }

    @Test
    public void seekMapsTimeToASample() {
        // 500000 µs is half a second, and 0.5 × 44100 = 22050.
        assertEquals(22050, new ResultCallback(new com.applovin.exoplayer2.e.p_2(44100, 100000), 3).timeUsToTargetTime(500000));
    }

    // PdfPasswordHandler

    @Test
    public void cameraInitializeWaitsForTheShutdownThenCompletes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CameraRuntime runtime = new CameraRuntime();
        // The completer is created inside the lambda, so a one-element array carries it out to the
        // test.
        CallbackToFutureAdapter.Completer<Void>[] shutdown = new CallbackToFutureAdapter.Completer[1];
        // shutdownFuture is static and shared, so the finally block puts back a completed future
        // for any test that runs later.
        CameraRuntime.shutdownFuture = CallbackToFutureAdapter.getFuture(c -> {
            shutdown[0] = c;
            return "shutdown";
        });
        try {
            ListenableFuture<Void> initialized = CallbackToFutureAdapter.getFuture(new PdfPasswordHandler(runtime, context));
            // Until the shutdown completes, initialization stays pending and no context is stored.
            assertFalse(initialized.isDone());
            assertNull(runtime.context);
            shutdown[0].set(null);
            assertTrue(initialized.isDone());
            assertSame(context, runtime.context);
        } finally {
            CameraRuntime.shutdownFuture = Futures.immediateFuture(null);
        }
    }

    @Test
    public void playerParametersAndEventsReachTheAnalyticsListener() {
        // The 1.5 passed to am is what onPlaybackParametersChanged reports as the speed.
        new PdfPasswordHandler(new b_2.a_2(1), new am(1.5f)).invoke(analytics);
        // This variant calls invoke with two arguments and forwards the event set to onEvents.
        new PdfPasswordHandler(new com.applovin.exoplayer2.a.a_2(), new com.applovin.exoplayer2.an() { }).invoke(analytics, new m_2(4));
        assertEquals(List.of("speed 1.5", "events true"), playerEvents);
    }
}
