package ads.render;

import java.util.concurrent.Executor;

// Stands in for the ad SDK's static executor bindings.
public final class ExecutorFactories {
    public static final DirectExecutorFactory directExecutorFactory = () -> (Executor) Runnable::run;

    private ExecutorFactories() {}
}
