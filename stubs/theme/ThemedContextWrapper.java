// Stand-in for the bundled view renderer's themed context: a ContextThemeWrapper over the given
// wrapper and theme.
package theme;

import android.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
  public ThemedContextWrapper(ContextThemeWrapper base, int themeResId) {
    super(base, themeResId);
  }
}
