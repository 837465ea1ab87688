// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package visibility;

import supply.Supplier;
import view.FragmentCreator;

public final class VisibilityTrackerSwitchingProvider implements Supplier {
  private final int id;

  public VisibilityTrackerSwitchingProvider(Supplier source0, Supplier source1, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new VisibilityTracker();
      default:
        return new FragmentCreator();
    }
  }
}
