// Stand-in for the bundled view renderer's factory of SelectBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class SelectBinderFactory implements Supplier<SelectBinder> {
  public SelectBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3) {
  }

  @Override
  public SelectBinder get() {
    return new SelectBinder();
  }
}
