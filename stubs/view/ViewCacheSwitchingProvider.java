// Stand-in for the bundled view renderer's merged factories: the id picks the product, and each get() builds a new one.
package view;

import supply.Supplier;
import gallery.GalleryBinder;

public final class ViewCacheSwitchingProvider implements Supplier {
  private final int id;

  public ViewCacheSwitchingProvider(Supplier source0, Supplier source1, Supplier source2, Supplier source3, int id) {
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new ViewCache();
      default:
        return new GalleryBinder();
    }
  }
}
