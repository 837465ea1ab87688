// Stand-in for the bundled view renderer's factory of ViewCreator: each get() yields a new one.
package view;

import supply.Supplier;

public final class ViewCreatorFactory implements Supplier<ViewCreator> {
  public ViewCreatorFactory(Supplier source0, Supplier source1, Supplier source2) {
  }

  @Override
  public ViewCreator get() {
    return new ViewCreator();
  }
}
