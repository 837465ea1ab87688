// Stand-in for the bundled view renderer's factory of CustomBinder: each get() yields a new one.
package custom;

import supply.Supplier;

public final class CustomBinderFactory implements Supplier<CustomBinder> {
  public CustomBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4, Supplier source5, Supplier source6, Supplier source7, Supplier source8) {
  }

  @Override
  public CustomBinder get() {
    return new CustomBinder();
  }
}
