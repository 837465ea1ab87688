package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the rename sheet. It keeps the two divider views and declares no bound variables.
 */
public abstract class RenameDialogBaseBinding extends ViewDataBinding {
  public final View view;
  public final View view1;

  public RenameDialogBaseBinding(Object _bindingComponent, View _root, View view, View view1) {
    super(_bindingComponent, _root, 0);
    this.view = view;
    this.view1 = view1;
  }
}
