// Stand-in for the bundled view renderer's module provisions: the id picks the product, and each get() builds a new one.
package modules;

import supply.Supplier;
import storage.StorageSettings;
import view.ViewTracker;

public final class ServiceProvision implements Supplier {
  private final int id;

  public ServiceProvision(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new StorageSettings();
      default:
        return new ViewTracker();
    }
  }
}
