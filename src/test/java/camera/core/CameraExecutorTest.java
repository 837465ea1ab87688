package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import camera.impl.CameraRegistry;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CameraExecutorTest {

    @Test
    public void runsTasksOnCameraThreads() throws Exception {
        CameraExecutor executor = new CameraExecutor();
        CountDownLatch ran = new CountDownLatch(1);
        String[] threadName = new String[1];
        executor.execute(() -> {
            threadName[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(threadName[0].startsWith("CameraX-core_camera_"));
        executor.executor.shutdown();
    }

    @Test
    public void poolFollowsTheCameraCountWithAtLeastOneThread() {
        CameraExecutor executor = new CameraExecutor();
        executor.updateMaxPoolSize(new CameraRegistry(Collections.emptyList()));
        assertEquals(1, executor.executor.getMaximumPoolSize());
        executor.updateMaxPoolSize(new CameraRegistry(Arrays.asList("0", "1", "2")));
        assertEquals(3, executor.executor.getCorePoolSize());
        assertEquals(3, executor.executor.getMaximumPoolSize());
    }

    @Test
    public void shutDownPoolIsReplacedBeforeResizing() {
        CameraExecutor executor = new CameraExecutor();
        ThreadPoolExecutor old = executor.executor;
        old.shutdown();
        executor.updateMaxPoolSize(new CameraRegistry(Arrays.asList("0", "1")));
        assertNotSame(old, executor.executor);
        assertEquals(2, executor.executor.getMaximumPoolSize());
        executor.executor.shutdown();
    }
}
