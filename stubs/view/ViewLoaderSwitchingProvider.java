// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package view;

import supply.Supplier;
import pages.PageState;

public final class ViewLoaderSwitchingProvider implements Supplier {
  private final int id;

  public ViewLoaderSwitchingProvider(Supplier source0, Supplier source1, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ViewLoader();
      default:
        return new PageState();
    }
  }
}
