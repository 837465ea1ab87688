/*
 * Checks that ActionRunnable, built from a target, an int kind and one argument, runs the matching
 * action on that target when run() is called. Kind 0 attaches use cases and lowers the session's
 * use count, kinds 3 and 4 report to a player listener, kind 5 feeds a token into a task, kind 6
 * records an ad request and kind 7 reports loaded DRM keys. Each test runs the runnable inline and
 * then checks the target's state.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.applovin.exoplayer2.c.e_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.exo.drm.f_2;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionRunnableTest extends RobolectricCase {
    /**
     * Filled only by the DRM listener in adEventsReachTheirTargets; each test gets a new instance
     * of this class, so the list starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void attachReleasesTheUseCountEvenWhenItFails() {
        CameraSession control = new CameraSession(Runnable::run);
        // Starts at 2 so that each run shows its own release: 2 drops to 1 after a good attach,
        // and 1 drops to 0 after the failing one.
        control.useCount = 2;
        UseCaseAdapter camera = new UseCaseAdapter(control);
        new ActionRunnable(camera, 0, Arrays.asList("preview", "capture")).run();
        assertEquals(Arrays.asList("preview", "capture"), camera.attachedUseCases);
        assertEquals(1, control.useCount);

        try {
            // A null use-case list makes the attach throw, yet the catch block still expects the
            // count to fall to 0, so the release happens even on this path.
            new ActionRunnable(camera, 0, null).run();
            fail();
        } catch (NullPointerException expected) {
            assertEquals(0, control.useCount);
        }
    }

    @Test
    public void playerEventsReachTheirListeners() {
        PlayerEvents player = new PlayerEvents();
        // Kind 3 with an exception shows up as "sink x", and kind 4 as "video disabled"; the list
        // keeps the order of the two runs.
        new ActionRunnable(new com.applovin.exoplayer2.b.g_2.a_2(player), 3, new IOException("x")).run();
        new ActionRunnable(new com.applovin.exoplayer2.m.n_2.a_2(player), 4, new e_2()).run();
        assertEquals(Arrays.asList("sink x", "video disabled"), player.events);
    }

    @Test
    public void tokenFetchCompletesTheTask() {
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        // The first supplier returns true and the second supplies the token; kind 5 puts the
        // supplied value into the task as its result.
        new ActionRunnable(new FirebaseMessaging(() -> true, () -> "token-1"), 5, token).run();
        assertEquals("token-1", token.getTask().getResult());

        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        // When the token supplier throws, the task fails, and the message of the IOException is
        // kept.
        new ActionRunnable(new FirebaseMessaging(() -> true, () -> {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }), 5, failed).run();
        assertEquals("SERVICE_NOT_AVAILABLE", failed.getTask().getException().getMessage());
    }

    @Test
    public void adEventsReachTheirTargets() {
        com.yandex.mobile.ads.banner.g_2 banner = new com.yandex.mobile.ads.banner.g_2();
        AdRequest request = new AdRequest();
        new ActionRunnable(banner, 6, request).run();
        // The banner keeps the request instance itself, not a copy.
        assertSame(request, banner.loadingRequest);

        f_2 listener = new f_2() {
            public void onDrmKeysLoaded(int windowIndex) { events.add("keys " + windowIndex); }
            public void onDrmSessionReleased(int windowIndex) { events.add("released " + windowIndex); }
        };
        // Kind 7 calls only onDrmKeysLoaded with the window index given to a_2, so "released"
        // never appears.
        new ActionRunnable(new f_2.a_2(3), 7, listener).run();
        assertEquals(Arrays.asList("keys 3"), events);
    }
}
