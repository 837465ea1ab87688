// Stand-in for the bundled view renderer's BadgeView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class BadgeView extends View {
  public BadgeView(Context context) {
    super(context);
  }
}
