// Stand-in for the bundled view renderer's factory of StorageManager: each get() yields a new one.
package app.injection;

import supply.Supplier;
import storage.StorageManager;

public final class StorageManagerFactory implements Supplier<StorageManager> {
  public StorageManagerFactory(Supplier source0, Supplier source1, Supplier source2) {
  }

  @Override
  public StorageManager get() {
    return new StorageManager();
  }
}
