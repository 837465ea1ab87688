// Stand-in for the bundled view renderer's factory of BaseBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class BaseBinderFactory implements Supplier<BaseBinder> {
  public BaseBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4) {
  }

  @Override
  public BaseBinder get() {
    return new BaseBinder();
  }
}
