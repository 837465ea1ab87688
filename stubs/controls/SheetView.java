// Stand-in for the bundled view renderer's SheetView: a plain Android view.
package controls;

import android.content.Context;
import android.view.View;

public class SheetView extends View {
  public SheetView(Context context) {
    super(context);
  }
}
