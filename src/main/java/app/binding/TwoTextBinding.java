/*
 * Abstract binding base that holds two text views, a frame and two plain views from a subclass,
 * with no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final FrameLayout buttonContainer;
  public final View bottomDivider;
  public final TextView primaryText;
  public final TextView secondaryText;
  public final View topDivider;

  /**
   * Arguments are matched by position. DeleteDialogBinding passes slots 5, 6, 7, 1 and 3, so
   * swapping two arguments swaps the fields.
   */
  public TwoTextBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText, FrameLayout buttonContainer, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.buttonContainer = buttonContainer;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
