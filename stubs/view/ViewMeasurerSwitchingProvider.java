// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package view;

import supply.Supplier;
import pages.PageCache;

public final class ViewMeasurerSwitchingProvider implements Supplier {
  private final int id;

  public ViewMeasurerSwitchingProvider(Supplier source0, Supplier source1, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ViewMeasurer();
      default:
        return new PageCache();
    }
  }
}
