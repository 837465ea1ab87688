// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package binding;

import supply.Supplier;

public final class BindingReporterSwitchingProvider implements Supplier {
  private final int id;

  public BindingReporterSwitchingProvider(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new BindingReporter();
      default:
        return new SpacerBinder();
    }
  }
}
