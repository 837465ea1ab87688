/*
 * Abstract binding holder that exposes only the images recycler as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImagesBaseBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final RecyclerView rvImages;

  public ImagesBaseBinding(Object _bindingComponent, View _root,
      RecyclerView rvImages) {
    // No observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.rvImages = rvImages;
  }
}
