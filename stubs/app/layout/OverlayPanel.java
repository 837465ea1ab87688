// Stand-in for the bundled view renderer's popup helper: a panel shown over its anchor view.
package app.layout;

import android.view.View;

public class OverlayPanel {
  public final View anchorView;
  public boolean active;

  public OverlayPanel(View anchorView) {
    this.anchorView = anchorView;
  }

  public void close() {
    active = false;
  }
}
