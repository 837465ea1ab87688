// Stands in for the ad SDK's shared executors.
package ads.render;

import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final AdExecutor BACKGROUND = new AdExecutor(Executors.newCachedThreadPool(new WorkerThreadFactory()));
    public static final AdExecutor LIGHTWEIGHT = new AdExecutor(Executors.newCachedThreadPool(new WorkerThreadFactory()));

    private AdExecutors() {}
}
