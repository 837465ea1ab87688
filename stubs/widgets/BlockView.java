// Stand-in for the bundled view renderer's BlockView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class BlockView extends View {
  public BlockView(Context context) {
    super(context);
  }
}
