// Stands in for the ad SDK's future of a transformed result.
package ads.render;

public final class TransformedFuture extends ChainedFuture {}
