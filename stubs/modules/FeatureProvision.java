// Stand-in for the bundled view renderer's module provisions: the id picks the product, and each get() builds a new one.
package modules;

import supply.Supplier;
import extensions.ExtensionController;

public final class FeatureProvision implements Supplier {
  private final int id;

  public FeatureProvision(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 2:
        return new ExtensionController();
      default:
        // No code here names this product, so a plain token stands for it.
        return new Object();
    }
  }
}
