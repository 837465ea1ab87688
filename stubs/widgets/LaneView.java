// Stand-in for the bundled view renderer's LaneView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class LaneView extends View {
  public LaneView(Context context) {
    super(context);
  }
}
