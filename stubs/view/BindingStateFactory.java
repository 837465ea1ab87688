// Stand-in for the bundled view renderer's factory of BindingState: each get() yields a new one.
package view;

import supply.Supplier;

public final class BindingStateFactory implements Supplier<BindingState> {
  @Override
  public BindingState get() {
    return new BindingState();
  }

  public static final class InstanceHolder {
    public static final BindingStateFactory INSTANCE = new BindingStateFactory();
  }
}
