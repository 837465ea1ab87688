/*
 * Abstract binding holder that exposes a list, two image views and a plain view as public final
 * fields, each set once from the subclass constructor's arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AllDocsBaseBinding extends ViewDataBinding {
  public final RecyclerView allDocsRecycleView;

  public final ImageView imageView;

  public final ImageView noData;

  public final View view;

  public AllDocsBaseBinding(Object _bindingComponent, View _root,
      RecyclerView allDocsRecycleView, ImageView imageView, ImageView noData, View view) {
    // The zero tells the base class that this layout has no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.allDocsRecycleView = allDocsRecycleView;
    this.imageView = imageView;
    this.noData = noData;
    this.view = view;
  }
}
