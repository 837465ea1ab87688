/*
 * Checks LayoutListener on an anchor view inside a real activity layout. Registered as a global
 * layout listener, it closes its OverlayPanel during a layout pass when the panel is active and
 * the anchor is no longer visible. The panel subclass counts close calls, and the main looper is
 * idled so that each layout pass runs.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutListenerTest {
  private View anchor;
  private int closes;
  private OverlayPanel panel;

  @Before
  public void showAnchor() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    anchor = new View(activity);
    root.addView(anchor, 100, 100);
    activity.setContentView(root);
    // The override counts calls and still runs super.close, so the panel keeps its own closing
    // behaviour.
    panel = new OverlayPanel(anchor) {
      @Override
      public void close() {
        closes++;
        super.close();
      }
    };
    anchor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(panel));
    // The first layout pass runs here while the panel is still inactive.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void closesAShownOverlayWhenItsAnchorTurnsInvisible() {
    panel.active = true;
    anchor.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    // A visible anchor leaves an active panel open.
    assertTrue(panel.active);

    // INVISIBLE alone asks for no layout pass; the next pass closes the panel.
    anchor.setVisibility(View.INVISIBLE);
    anchor.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(panel.active);
    assertEquals(1, closes);
  }

  @Test
  public void leavesAnInactiveOverlayAlone() {
    // Hiding the anchor of an inactive panel leads to no close.
    anchor.setVisibility(View.GONE);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, closes);
  }
}
