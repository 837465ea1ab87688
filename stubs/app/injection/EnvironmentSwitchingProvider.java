// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package app.injection;

import supply.Supplier;
import core.Environment;
import view.ViewPreloader;
import viewstate.StateRestorer;

public final class EnvironmentSwitchingProvider implements Supplier {
  private final int id;

  public EnvironmentSwitchingProvider(Supplier source0, Supplier source1, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new Environment();
      case 1:
        return new StateRestorer();
      case 3:
        return new ViewPreloader();
      default:
        // No code here names this product, so a plain token stands for it.
        return new Object();
    }
  }
}
