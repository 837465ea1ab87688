// Stand-in for the bundled view renderer's PreviewRenderer; the graph only builds it.
package previews;

import app.layout.ComponentDispatcher;
import app.layout.LooperScheduler;

public class PreviewRenderer {
  public PreviewRenderer(LooperScheduler scheduler, ComponentDispatcher dispatcher) {
  }
}
