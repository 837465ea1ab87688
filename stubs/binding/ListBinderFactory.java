// Stand-in for the bundled view renderer's factory of ListBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class ListBinderFactory implements Supplier<ListBinder> {
  public ListBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3, Supplier source4, Supplier source5) {
  }

  @Override
  public ListBinder get() {
    return new ListBinder();
  }
}
