// Stand-in for one of the bundled view renderer's factories.
package binding;

import supply.Supplier;

public final class InputBinderFactory implements Supplier {
  public InputBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4, Supplier source5) {
  }

  // No code here names this product, so a plain token stands for it.
  @Override
  public Object get() {
    return new Object();
  }
}
