// Stand-in for the bundled view renderer's PlateView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class PlateView extends View {
  public PlateView(Context context) {
    super(context);
  }
}
