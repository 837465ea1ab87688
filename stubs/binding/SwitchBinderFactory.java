// Stand-in for the bundled view renderer's factory of SwitchBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class SwitchBinderFactory implements Supplier<SwitchBinder> {
  public SwitchBinderFactory(Supplier source0, Supplier source1, Supplier source2) {
  }

  @Override
  public SwitchBinder get() {
    return new SwitchBinder();
  }
}
