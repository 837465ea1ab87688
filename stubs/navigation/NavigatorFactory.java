// Stand-in for the bundled view renderer's factory of Navigator: each get() yields a new one.
package navigation;

import supply.Supplier;

public final class NavigatorFactory implements Supplier<Navigator> {
  public NavigatorFactory(Supplier source0, Supplier source1, Supplier source2) {
  }

  @Override
  public Navigator get() {
    return new Navigator();
  }
}
