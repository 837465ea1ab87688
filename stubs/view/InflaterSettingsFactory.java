// Stand-in for the bundled view renderer's factory of InflaterSettings: each get() yields a new one.
package view;

import supply.Supplier;

public final class InflaterSettingsFactory implements Supplier<InflaterSettings> {
  @Override
  public InflaterSettings get() {
    return new InflaterSettings();
  }

  public static final class InstanceHolder {
    public static final InflaterSettingsFactory INSTANCE = new InflaterSettingsFactory();
  }
}
