// Stand-in for the bundled view renderer's FieldView: a plain Android view.
package widgets;

import android.content.Context;
import android.view.View;

public class FieldView extends View {
  public FieldView(Context context) {
    super(context);
  }
}
