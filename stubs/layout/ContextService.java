// Stand-in for the bundled view renderer's ContextService; the graph only builds it.
package layout;

import android.content.Context;

public class ContextService {
  public ContextService(Context context, ServiceSettings settings) {
  }
}
