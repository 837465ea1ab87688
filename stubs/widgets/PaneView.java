// Stand-in for the bundled view renderer's PaneView: a plain Android view.
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PaneView extends View {
  public PaneView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
