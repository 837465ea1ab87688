package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.SessionConfig;
import androidx.lifecycle.e_2;

import camera.core.UseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskRunnableTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void updatedUseCaseRefreshesTheSessionWithItsConfig() {
        UseCaseAdapter camera = new UseCaseAdapter(new CameraSession(Runnable::run));
        SessionConfig config = SessionConfig.defaultEmptySessionConfig();
        UseCase first = new UseCase("Preview", config);
        UseCase second = new UseCase("Preview", config);
        new TaskRunnable(camera, 0, first).run();
        new TaskRunnable(camera, 0, second).run();
        // Use cases that share a name keep separate entries.
        assertEquals(2, camera.attachState.sessionConfigs.size());
        assertSame(config, camera.attachState.sessionConfigs.get("Preview" + first.hashCode()));
        assertEquals(2, camera.sessionConfigUpdates);
    }

    @Test
    public void queuedRunnableRunsInOrderWhenTheQueueDrains() {
        e_2 queue = new e_2();
        queue.d.add(() -> events.add("waiting"));
        new TaskRunnable(queue, 1, (Runnable) () -> events.add("new")).run();
        assertEquals(Arrays.asList("waiting", "new"), events);
        assertTrue(queue.d.isEmpty());
    }

    @Test
    public void playerEventsReachTheirListeners() {
        com.applovin.exoplayer2.b.g_2 audio = new com.applovin.exoplayer2.b.g_2() {
            public void onAudioSinkError(Exception e) { events.add("sink"); }
            public void onAudioCodecError(Exception e) { events.add("codec " + e.getMessage()); }
            public void onAudioDecoderReleased(String name) { events.add("released " + name); }
        };
        com.applovin.exoplayer2.m.n_2 video = new com.applovin.exoplayer2.m.n_2() {
            public void onVideoDisabled(com.applovin.exoplayer2.c.e_2 c) { events.add("disabled"); }
            public void onVideoDecoderReleased(String name) { events.add("video released " + name); }
        };
        new TaskRunnable(new com.applovin.exoplayer2.b.g_2.a_2(audio), 2, new IllegalStateException("y")).run();
        new TaskRunnable(new com.applovin.exoplayer2.m.n_2.a_2(video), 3, "c2.decoder").run();
        assertEquals(Arrays.asList("codec y", "video released c2.decoder"), events);
    }
}
