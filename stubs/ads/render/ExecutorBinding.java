// Stands in for the ad SDK's pair of a listener and the executor it is called on.
package ads.render;

public final class ExecutorBinding {
    public final Object listener;
    public final AdExecutor executor;

    public ExecutorBinding(Object listener, AdExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
