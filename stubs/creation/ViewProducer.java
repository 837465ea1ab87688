// Stand-in for the bundled view renderer's view-pool factory interface.
package creation;

import android.view.View;

public interface ViewProducer {
  View createView();
}
