// Stands in for the ad SDK's fluent future, which follows another future.
package ads.render;

public class ChainedFuture extends ResultFuture {
    public static ChainedFuture from(ResultFuture source) {
        ChainedFuture future = new ChainedFuture();
        future.follow(source);
        return future;
    }
}
