// Stand-in for the bundled view renderer's factory of Tracker: each get() yields a new one.
package tracking;

import supply.Supplier;

public final class TrackerFactory implements Supplier<Tracker> {
  public TrackerFactory(Supplier source0, Supplier source1) {
  }

  @Override
  public Tracker get() {
    return new Tracker();
  }
}
