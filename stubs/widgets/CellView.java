// Stand-in for the bundled view renderer's CellView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class CellView extends View {
  public CellView(Context context) {
    super(context);
  }
}
