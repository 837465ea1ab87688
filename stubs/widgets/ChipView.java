// Stand-in for the bundled view renderer's ChipView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class ChipView extends View {
  public ChipView(Context context) {
    super(context);
  }
}
