package ads.render;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger mThreadCounter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(
                runnable,
                common.StringUtil.concat(
                        "AdWorker(SCION_TASK_EXECUTOR) #", this.mThreadCounter.getAndIncrement()));
    }
}
