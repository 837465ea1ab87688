// Stand-in for one of the bundled view renderer's factories.
package binding;

import supply.Supplier;

public final class SliderBinderFactory implements Supplier {
  public SliderBinderFactory(Supplier source0, Supplier source1) {
  }

  // No code here names this product, so a plain token stands for it.
  @Override
  public Object get() {
    return new Object();
  }
}
