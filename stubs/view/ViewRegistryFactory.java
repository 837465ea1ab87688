// Stand-in for the bundled view renderer's factory of ViewRegistry: each get() yields a new one.
package view;

import supply.Supplier;

public final class ViewRegistryFactory implements Supplier<ViewRegistry> {
  @Override
  public ViewRegistry get() {
    return new ViewRegistry();
  }

  public static final class InstanceHolder {
    public static final ViewRegistryFactory INSTANCE = new ViewRegistryFactory();
  }
}
