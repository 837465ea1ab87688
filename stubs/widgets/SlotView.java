// Stand-in for the bundled view renderer's SlotView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class SlotView extends View {
  public SlotView(Context context) {
    super(context);
  }
}
