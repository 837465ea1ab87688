// Stand-in for the bundled view renderer's RowView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class RowView extends View {
  public RowView(Context context) {
    super(context);
  }
}
