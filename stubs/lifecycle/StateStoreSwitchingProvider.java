// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package lifecycle;

import supply.Supplier;
import binding.ImageBinder;
import state.StateManager;

public final class StateStoreSwitchingProvider implements Supplier {
  private final int id;

  public StateStoreSwitchingProvider(Supplier source0, Supplier source1, Supplier source2, Supplier source3, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new StateStore();
      case 1:
        return new StateManager();
      default:
        return new ImageBinder();
    }
  }
}
