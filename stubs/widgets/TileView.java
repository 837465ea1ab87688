// Stand-in for the bundled view renderer's TileView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class TileView extends View {
  public TileView(Context context) {
    super(context);
  }
}
