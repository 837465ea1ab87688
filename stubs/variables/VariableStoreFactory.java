// Stand-in for the bundled view renderer's factory of VariableStore: each get() yields a new one.
package variables;

import supply.Supplier;

public final class VariableStoreFactory implements Supplier<VariableStore> {
  @Override
  public VariableStore get() {
    return new VariableStore();
  }

  public static final class InstanceHolder {
    public static final VariableStoreFactory INSTANCE = new VariableStoreFactory();
  }
}
