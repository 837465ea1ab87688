// Stands in for the ad SDK's settable future.
package ads.render;

public class SettableResult extends ResultFuture {}
