// Stands in for the ad SDK's future that has already failed.
package ads.render;

public final class FailedFuture extends ResultFuture {
    public FailedFuture(Exception exception) {
        completeExceptionally(exception);
    }
}
