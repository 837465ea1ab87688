package ads.render;

// Stands in for the ad SDK's execution module.
public final class ExecutionModule {
    public static final ExecutorDependency executor = () -> AdExecutors.BACKGROUND;
}
