// Stand-in for the bundled view renderer's StripView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class StripView extends View {
  public StripView(Context context) {
    super(context);
  }
}
