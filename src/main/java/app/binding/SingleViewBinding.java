/*
 * Abstract binding base that keeps one view of any type from a subclass and declares no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  public final View contentView;

  public SingleViewBinding(Object _bindingComponent, View _root,
      View contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }
}
