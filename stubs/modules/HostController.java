// Stand-in for the bundled view renderer's HostController; the graph only builds it.
package modules;

import items.ItemRegistry;
import view.ViewTracker;

public class HostController {
  public HostController(ViewTracker viewTracker, HostSettings hostSettings, ItemRegistry itemRegistry) {
  }
}
