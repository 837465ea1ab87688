// Stand-in for the bundled view renderer's module provisions: the id picks the product, and each get() builds a new one.
package modules;

import supply.Supplier;

public final class HostProvision implements Supplier {
  private final int id;

  public HostProvision(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new HostSettings();
      default:
        // No code here names this product, so a plain token stands for it.
        return new Object();
    }
  }
}
