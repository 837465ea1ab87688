// Stand-in for the bundled view renderer's factory of ViewBinder: each get() yields a new one.
package view;

import supply.Supplier;

public final class ViewBinderFactory implements Supplier<ViewBinder> {
  public ViewBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4, Supplier source5, Supplier source6, Supplier source7, Supplier source8, Supplier source9, Supplier source10, Supplier source11, Supplier source12, Supplier source13, Supplier source14, Supplier source15, Supplier source16, Supplier source17, Supplier source18) {
  }

  @Override
  public ViewBinder get() {
    return new ViewBinder();
  }
}
