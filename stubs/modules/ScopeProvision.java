// Stand-in for the bundled view renderer's module provisions: the id picks the product, and each get() builds a new one.
package modules;

import supply.Supplier;
import pages.PageListener;

public final class ScopeProvision implements Supplier {
  private final int id;

  public ScopeProvision(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 1:
        return new PageListener();
      default:
        // No code here names this product, so a plain token stands for it.
        return new Object();
    }
  }
}
