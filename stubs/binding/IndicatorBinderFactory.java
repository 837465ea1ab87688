// Stand-in for one of the bundled view renderer's factories.
package binding;

import supply.Supplier;

public final class IndicatorBinderFactory implements Supplier {
  public IndicatorBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3) {
  }

  // No code here names this product, so a plain token stands for it.
  @Override
  public Object get() {
    return new Object();
  }
}
