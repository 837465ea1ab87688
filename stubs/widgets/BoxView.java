// Stand-in for the bundled view renderer's BoxView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class BoxView extends View {
  public BoxView(Context context) {
    super(context);
  }
}
