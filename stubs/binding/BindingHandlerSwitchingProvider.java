// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package binding;

import supply.Supplier;

public final class BindingHandlerSwitchingProvider implements Supplier {
  private final int id;

  public BindingHandlerSwitchingProvider(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4, Supplier source5, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new BindingHandler();
      default:
        return new TabsBinder();
    }
  }
}
