// Stand-in for the bundled view renderer's factory of TimerController: each get() yields a new one.
package timers;

import supply.Supplier;

public final class TimerControllerFactory implements Supplier<TimerController> {
  @Override
  public TimerController get() {
    return new TimerController();
  }

  public static final class InstanceHolder {
    public static final TimerControllerFactory INSTANCE = new TimerControllerFactory();
  }
}
