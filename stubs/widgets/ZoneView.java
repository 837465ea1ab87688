// Stand-in for the bundled view renderer's ZoneView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class ZoneView extends View {
  public ZoneView(Context context) {
    super(context);
  }
}
