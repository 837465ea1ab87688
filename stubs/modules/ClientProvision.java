// Stand-in for the bundled view renderer's module provisions: the id picks the product, and each get() builds a new one.
package modules;

import supply.Supplier;
import storage.StorageClient;
import view.ViewListener;

public final class ClientProvision implements Supplier {
  private final int id;

  public ClientProvision(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new StorageClient();
      default:
        return new ViewListener();
    }
  }
}
