// Stand-in for the bundled view renderer's factory of StateSaver: each get() yields a new one.
package viewstate;

import supply.Supplier;

public final class StateSaverFactory implements Supplier<StateSaver> {
  public StateSaverFactory(Supplier source0, Supplier source1) {
  }

  @Override
  public StateSaver get() {
    return new StateSaver();
  }
}
