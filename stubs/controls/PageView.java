// Stand-in for the bundled view renderer's PageView: a plain Android view.
package controls;

import android.content.Context;
import android.view.View;

public class PageView extends View {
  public PageView(Context context) {
    super(context);
  }
}
