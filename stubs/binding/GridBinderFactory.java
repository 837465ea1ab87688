// Stand-in for the bundled view renderer's factory of GridBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class GridBinderFactory implements Supplier<GridBinder> {
  public GridBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3) {
  }

  @Override
  public GridBinder get() {
    return new GridBinder();
  }
}
