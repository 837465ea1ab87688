// Stands in for the ad SDK's executor wrapper: it runs each task on the executor it wraps.
package ads.render;

import java.util.concurrent.Executor;

public final class AdExecutor implements Executor {
    private final Executor executor;

    public AdExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
