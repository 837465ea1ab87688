/*
 * Abstract binding base that holds an image view and a text view passed in by a subclass, and has
 * no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ImageView iconView;
  public final TextView labelView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public IconTextBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView labelView) {
    // The 0 here matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
