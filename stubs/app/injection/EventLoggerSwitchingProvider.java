// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package app.injection;

import supply.Supplier;
import binding.BindingValidator;
import logging.EventLogger;

public final class EventLoggerSwitchingProvider implements Supplier {
  private final int id;

  public EventLoggerSwitchingProvider(Object source0, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new EventLogger();
      case 1:
        return new BindingValidator();
      default:
        // No code here names this product, so a plain token stands for it.
        return new Object();
    }
  }
}
