// Stand-in for the bundled view renderer's module provisions: the id picks the product, and each get() builds a new one.
package modules;

import supply.Supplier;

public final class FlagProvision implements Supplier {
  private final Object source0;
  private final int id;

  public FlagProvision(Object source0, int id) {
    this.source0 = source0;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return ((ActivityModule) source0).controllerFlag;
      default:
        // No code here names this product, so a plain token stands for it.
        return new Object();
    }
  }
}
