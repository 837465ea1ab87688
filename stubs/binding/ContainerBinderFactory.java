// Stand-in for the bundled view renderer's factory of ContainerBinder: each get() yields a new one.
package binding;

import supply.Supplier;

public final class ContainerBinderFactory implements Supplier<ContainerBinder> {
  public ContainerBinderFactory(Supplier source0, Supplier source1, Supplier source2, Supplier source3) {
  }

  @Override
  public ContainerBinder get() {
    return new ContainerBinder();
  }
}
