// Stand-in for one of the bundled view renderer's module provisions.
package modules;

import supply.Supplier;

public final class ImageSettingsProvision implements Supplier {
  public ImageSettingsProvision(ActivityModule module) {
  }

  // No code here names this product, so a plain token stands for it.
  @Override
  public Object get() {
    return new Object();
  }
}
