// Stand-in for the bundled view renderer's factory of TrackingConfig: each get() yields a new one.
package tracking;

import supply.Supplier;

public final class TrackingConfigFactory implements Supplier<TrackingConfig> {
  @Override
  public TrackingConfig get() {
    return new TrackingConfig();
  }

  public static final class InstanceHolder {
    public static final TrackingConfigFactory INSTANCE = new TrackingConfigFactory();
  }
}
