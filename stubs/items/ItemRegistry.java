// Stand-in for the bundled view renderer's ItemRegistry; the graph only builds it.
package items;

import java.util.List;

public class ItemRegistry {
  public ItemRegistry(List items) {
  }
}
