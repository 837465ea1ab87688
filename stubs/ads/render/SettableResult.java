package ads.render;

// Stands in for the ad SDK's settable future.
public class SettableResult extends ResultFuture {}
