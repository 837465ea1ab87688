// Stands in for the ad SDK's execution module.
package ads.render;

public final class ExecutionModule {
    public static final ExecutorDependency executor = () -> AdExecutors.BACKGROUND;
}
