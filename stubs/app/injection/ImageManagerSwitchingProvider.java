// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package app.injection;

import supply.Supplier;
import binding.BindingSettings;
import images.ImageManager;

public final class ImageManagerSwitchingProvider implements Supplier {
  private final int id;

  public ImageManagerSwitchingProvider(Supplier source0, Supplier source1, Supplier source2, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ImageManager();
      default:
        return new BindingSettings();
    }
  }
}
