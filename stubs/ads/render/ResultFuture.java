// Stands in for the ad SDK's listenable future, here a CompletableFuture.
package ads.render;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> {
    // Completes this future as source completes.
    void follow(CompletableFuture<?> source) {
        source.whenComplete((value, error) -> {
            if (error != null) {
                completeExceptionally(error);
            } else {
                complete(value);
            }
        });
    }
}
