/*
 * Abstract binding base that holds two text views, a frame and a plain view from a subclass, with
 * no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDialogBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final TextView negativeText;
  public final TextView positiveText;
  public final View dialogRoot;

  /**
   * ExitDialogBinding fills these parameters from slots 6, 5, 3 and 1, in that order.
   */
  public TextDialogBinding(Object _bindingComponent, View _root,
      TextView positiveText, TextView negativeText, FrameLayout adContainer, View dialogRoot) {
    super(_bindingComponent, _root, 0);
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    this.adContainer = adContainer;
    this.dialogRoot = dialogRoot;
  }
}
