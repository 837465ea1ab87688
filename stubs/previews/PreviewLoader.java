// Stand-in for the bundled view renderer's PreviewLoader; the graph only builds it.
package previews;

import app.layout.ComponentDispatcher;
import app.layout.LooperScheduler;

public class PreviewLoader {
  public PreviewLoader(LooperScheduler scheduler, ComponentDispatcher dispatcher) {
  }
}
