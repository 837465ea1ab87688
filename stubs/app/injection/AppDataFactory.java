// Stand-in for one of the bundled view renderer's factories.
package app.injection;

import supply.Supplier;

public final class AppDataFactory implements Supplier {
  public AppDataFactory(Supplier source0, Supplier source1, Supplier source2) {
  }

  // No code here names this product, so a plain token stands for it.
  @Override
  public Object get() {
    return new Object();
  }
}
