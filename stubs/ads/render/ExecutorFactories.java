// Stands in for the ad SDK's static executor bindings.
package ads.render;

import java.util.concurrent.Executor;

public final class ExecutorFactories {
    public static final DirectExecutorFactory directExecutorFactory = () -> (Executor) Runnable::run;

    private ExecutorFactories() {}
}
