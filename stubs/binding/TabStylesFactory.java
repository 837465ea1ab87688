// Stand-in for the bundled view renderer's factory of TabStyles: each get() yields a new one.
package binding;

import supply.Supplier;

public final class TabStylesFactory implements Supplier<TabStyles> {
  @Override
  public TabStyles get() {
    return new TabStyles();
  }

  public static final class InstanceHolder {
    public static final TabStylesFactory INSTANCE = new TabStylesFactory();
  }
}
