/*
 * Tests for CameraExecutor's thread pool. Tasks must run on threads whose names start with
 * "CameraX-core_camera_". updateMaxPoolSize sets the core and maximum sizes to the camera count,
 * with a floor of one, and a pool that was shut down is replaced before it is resized.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import camera.impl.CameraRegistry;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CameraExecutorTest {

    @Test
    public void runsTasksOnCameraThreads() throws Exception {
        runsTasksOnCameraThreads(new CameraExecutor());
    }

    /**
     * A shared check: the task counts the latch down only when it runs on a correctly named
     * thread. The pool is shut down afterwards so its threads do not outlive the test.
     */
    private static void runsTasksOnCameraThreads(CameraExecutor executor) throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        executor.execute(() -> {
            if (Thread.currentThread().getName().startsWith("CameraX-core_camera_")) ran.countDown();
        });
        // The wait is bounded to five seconds. A wrongly named thread leaves the latch at 1, and
        // the assertion fails.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        executor.executor.shutdown();
    }

    @Test
    public void poolFollowsTheCameraCountWithAtLeastOneThread() {
        CameraExecutor executor = new CameraExecutor();
        // An empty camera list still gives a maximum of one thread.
        executor.updateMaxPoolSize(new CameraRegistry(Collections.emptyList()));
        assertEquals(1, executor.executor.getMaximumPoolSize());
        executor.updateMaxPoolSize(new CameraRegistry(Arrays.asList("0", "1", "2")));
        assertEquals(3, executor.executor.getCorePoolSize());
        assertEquals(3, executor.executor.getMaximumPoolSize());
    }

    @Test
    public void shutDownPoolIsReplacedBeforeResizing() throws Exception {
        CameraExecutor executor = new CameraExecutor();
        // Shutting the pool down first forces the resize to work on a new pool, and the task run
        // that follows proves the new pool accepts work.
        executor.executor.shutdown();
        executor.updateMaxPoolSize(new CameraRegistry(Arrays.asList("0", "1")));
        assertEquals(2, executor.executor.getMaximumPoolSize());
        runsTasksOnCameraThreads(executor);
    }
}
