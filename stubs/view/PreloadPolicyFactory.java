// Stand-in for one of the bundled view renderer's factories; no code here names its product, so a plain token stands for it.
package view;

import supply.Supplier;

public final class PreloadPolicyFactory implements Supplier<Object> {
  @Override
  public Object get() {
    return new Object();
  }

  public static final class InstanceHolder {
    public static final PreloadPolicyFactory INSTANCE = new PreloadPolicyFactory();
  }
}
