// Stand-in for the bundled view renderer's factory of StateBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class StateBinderFactory implements Supplier<StateBinder> {
  public StateBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4, Supplier source5, Supplier source6, Supplier source7, Supplier source8, Supplier source9, Supplier source10) {
  }

  @Override
  public StateBinder get() {
    return new StateBinder();
  }
}
