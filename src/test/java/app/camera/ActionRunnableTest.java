package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.applovin.exoplayer2.c.e_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.exo.drm.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionRunnableTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void attachReleasesTheUseCountEvenWhenItFails() {
        CameraSession control = new CameraSession(Runnable::run);
        control.useCount = 2;
        UseCaseAdapter camera = new UseCaseAdapter(control);
        new ActionRunnable(camera, 0, Arrays.asList("preview", "capture")).run();
        assertEquals(Arrays.asList("preview", "capture"), camera.attachedUseCases);
        assertEquals(1, control.useCount);

        UseCaseAdapter failing = new UseCaseAdapter(control) {
            @Override
            public void attachUseCases(java.util.Collection<?> useCases) {
                throw new IllegalStateException("no surface");
            }
        };
        try {
            new ActionRunnable(failing, 0, Arrays.asList("preview")).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(0, control.useCount);
        }
    }

    @Test
    public void playerEventsReachTheirListeners() {
        com.applovin.exoplayer2.b.g_2 audio = new com.applovin.exoplayer2.b.g_2() {
            public void onAudioSinkError(Exception e) { events.add("sink " + e.getMessage()); }
            public void onAudioCodecError(Exception e) { events.add("codec " + e.getMessage()); }
            public void onAudioDecoderReleased(String name) { events.add("released " + name); }
        };
        final e_2 counters = new e_2();
        com.applovin.exoplayer2.m.n_2 video = new com.applovin.exoplayer2.m.n_2() {
            public void onVideoDisabled(e_2 c) { events.add("disabled " + (c == counters)); }
            public void onVideoDecoderReleased(String name) { events.add("video released " + name); }
        };
        new ActionRunnable(new com.applovin.exoplayer2.b.g_2.a_2(audio), 3, new IOException("x")).run();
        new ActionRunnable(new com.applovin.exoplayer2.m.n_2.a_2(video), 4, counters).run();
        assertEquals(Arrays.asList("sink x", "disabled true"), events);
    }

    @Test
    public void tokenFetchCompletesTheTask() {
        TaskCompletionSource<String> token = new TaskCompletionSource<>();
        new ActionRunnable(new FirebaseMessaging(() -> true, () -> "token-1"), 5, token).run();
        assertEquals("token-1", token.getTask().getResult());

        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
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
        assertSame(request, banner.loadingRequest);

        f_2 listener = new f_2() {
            public void onDrmKeysLoaded(int windowIndex) { events.add("keys " + windowIndex); }
            public void onDrmSessionReleased(int windowIndex) { events.add("released " + windowIndex); }
        };
        new ActionRunnable(new f_2.a_2(3), 7, listener).run();
        assertEquals(Arrays.asList("keys 3"), events);
    }
}
