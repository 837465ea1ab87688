/*
 * Creates threads numbered in creation order, each named with a fixed prefix followed by its
 * number.
 */
package ads.render;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement keeps numbers distinct across concurrent callers; the first thread gets #1.
     */
    public final AtomicInteger mThreadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(
                runnable,
                "AdWorker(SCION_TASK_EXECUTOR) #" + this.mThreadCounter.getAndIncrement());
    }
}
