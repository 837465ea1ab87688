/*
 * Runs camera work on a thread pool that starts with one thread and is resized to match the number
 * of registered cameras. Both execute and the pool swap in updateMaxPoolSize hold the same lock,
 * so a task is always handed to the current pool and never to one being replaced.
 */
package camera.core;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import camera.impl.CameraRegistry;

public final class CameraExecutor implements Executor {
    public static final DefaultThreadFactory threadFactory = new DefaultThreadFactory();
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    public final Object lock = new Object();

    static final class DefaultThreadFactory implements ThreadFactory {
        private final AtomicInteger counter = new AtomicInteger(0);

        DefaultThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            // The counter lives in the static factory, so thread numbers keep rising across every
            // pool, e.g. CameraX-core_camera_0, then CameraX-core_camera_1.
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", new Object[]{Integer.valueOf(this.counter.getAndIncrement())}));
            return thread;
        }
    }

    public void updateMaxPoolSize(CameraRegistry registry) {
        Objects.requireNonNull(registry);
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            // A shut-down pool is swapped for a fresh single-thread one so later tasks still have
            // somewhere to run.
            if (this.executor.isShutdown()) {
                this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
            }
            threadPoolExecutor = this.executor;
        }
        // Keeps at least one thread: zero cameras gives 1, three cameras give 3.
        int max = Math.max(1, registry.getCameras().size());
        // Raising the maximum before the core keeps the core no larger than the maximum when the
        // pool grows.
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override
    public void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }
}
