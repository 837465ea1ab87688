// Stand-in for the bundled view renderer's factory of PageController: each get() yields a new one.
package app.injection;

import supply.Supplier;
import pages.PageController;

public final class PageControllerFactory implements Supplier<PageController> {
  public PageControllerFactory(Supplier source0, Supplier source1, Supplier source2) {
  }

  @Override
  public PageController get() {
    return new PageController();
  }
}
