// Stand-in for the bundled view renderer's factory of ActionDispatcher: each get() yields a new one.
package actions;

import supply.Supplier;

public final class ActionDispatcherFactory implements Supplier<ActionDispatcher> {
  public ActionDispatcherFactory(Supplier source0, Supplier source1) {
  }

  @Override
  public ActionDispatcher get() {
    return new ActionDispatcher();
  }
}
