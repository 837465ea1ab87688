// Stands in for the ad SDK's future helpers.
package ads.render;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class FutureUtils {
    private FutureUtils() {}

    // Applies fn on executor to the value of source; a failure of source or of fn fails the result.
    public static TransformedFuture transform(ResultFuture source, Function<Object, Object> fn, Executor executor) {
        TransformedFuture result = new TransformedFuture();
        source.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
                return;
            }
            executor.execute(() -> {
                try {
                    result.complete(fn.apply(value));
                } catch (RuntimeException e) {
                    result.completeExceptionally(e);
                }
            });
        });
        return result;
    }

    // Fails the result with a TimeoutException when source has not completed in time.
    public static ResultFuture withTimeout(ResultFuture source, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        ChainedFuture result = new ChainedFuture();
        result.follow(source);
        scheduler.schedule(() -> result.completeExceptionally(new TimeoutException("Timed out after " + timeout + " " + unit)), timeout, unit);
        return result;
    }

    // Replaces a failure of type errorType by the value fn gives for it, on executor.
    public static ResultFuture catching(ChainedFuture source, Class<? extends Throwable> errorType, Function<Throwable, Object> fn, Executor executor) {
        ResultFuture result = new ResultFuture();
        source.whenComplete((value, error) -> {
            if (error == null) {
                result.complete(value);
            } else if (!errorType.isInstance(error)) {
                result.completeExceptionally(error);
            } else {
                executor.execute(() -> {
                    try {
                        result.complete(fn.apply(error));
                    } catch (RuntimeException e) {
                        result.completeExceptionally(e);
                    }
                });
            }
        });
        return result;
    }
}
