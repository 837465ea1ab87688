/*
 * Checks TaskRunnable, whose int kind picks the action. Kind 0 stores an updated use case's
 * session config on a UseCaseAdapter and asks for a session refresh, kind 1 runs a Runnable
 * through a DispatchQueue, and kinds 2 and 3 report a codec error and a released video decoder.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.SessionConfig;
import androidx.lifecycle.DispatchQueue;

import camera.core.UseCase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskRunnableTest extends RobolectricCase {
    private final List<String> events = new ArrayList<>();

    @Test
    public void updatedUseCaseRefreshesTheSession() {
        UseCaseAdapter camera = new UseCaseAdapter(new CameraSession(Runnable::run));
        SessionConfig config = SessionConfig.defaultEmptySessionConfig();
        // Two different use cases that share both a name and a config, so only their identity
        // keeps them apart.
        UseCase first = new UseCase("Preview", config);
        UseCase second = new UseCase("Preview", config);
        new TaskRunnable(camera, 0, first).run();
        new TaskRunnable(camera, 0, second).run();
        // Use cases that share a name keep separate entries.
        assertEquals(2, camera.attachState.sessionConfigs.size());
        assertSame(config, camera.attachState.sessionConfigs.get("Preview" + first.hashCode()));
        // Each update asks for one session config update, so two runs give 2.
        assertEquals(2, camera.sessionConfigUpdates);
    }

    @Test
    public void queuedRunnableRunsInOrder() {
        DispatchQueue queue = new DispatchQueue();
        // A task already in the queue must run before the new one, and the queue must be empty
        // after the run.
        queue.queue.add(() -> events.add("waiting"));
        new TaskRunnable(queue, 1, (Runnable) () -> events.add("new")).run();
        assertEquals(Arrays.asList("waiting", "new"), events);
        assertTrue(queue.queue.isEmpty());
    }

    @Test
    public void playerEventsReachTheirListeners() {
        PlayerEvents player = new PlayerEvents();
        new TaskRunnable(new com.applovin.exoplayer2.b.g_2.a_2(player), 2, new IllegalStateException("y")).run();
        new TaskRunnable(new com.applovin.exoplayer2.m.n_2.a_2(player), 3, "c2.decoder").run();
        assertEquals(Arrays.asList("codec y", "video released c2.decoder"), player.events);
    }
}
