// Stand-in for the bundled view renderer's item-list provision: each get() yields a new empty list.
package modules;

import java.util.ArrayList;

import supply.Supplier;

public final class ItemListProvision implements Supplier {
  public ItemListProvision(ActivityModule module) {
  }

  @Override
  public Object get() {
    return new ArrayList<>();
  }
}
