// Stand-in for the bundled view renderer's factory of ActionRegistry: each get() yields a new one.
package actions;

import supply.Supplier;

public final class ActionRegistryFactory implements Supplier<ActionRegistry> {
  @Override
  public ActionRegistry get() {
    return new ActionRegistry();
  }

  public static final class InstanceHolder {
    public static final ActionRegistryFactory INSTANCE = new ActionRegistryFactory();
  }
}
