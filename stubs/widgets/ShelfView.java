// Stand-in for the bundled view renderer's ShelfView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class ShelfView extends View {
  public ShelfView(Context context) {
    super(context);
  }
}
