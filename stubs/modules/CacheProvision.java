// Stand-in for one of the bundled view renderer's module provisions.
package modules;

import supply.Supplier;

public final class CacheProvision implements Supplier {
  public CacheProvision(ActivityModule module) {
  }

  // No code here names this product, so a plain token stands for it.
  @Override
  public Object get() {
    return new Object();
  }
}
