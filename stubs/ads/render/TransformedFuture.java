package ads.render;

// Stands in for the ad SDK's future of a transformed result.
public final class TransformedFuture extends ChainedFuture {}
