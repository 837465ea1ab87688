package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.PageItem;

/**
 * Base for an item with a container, an icon and a count text. The views are fixed at
 * construction, and the bound PageItem arrives through setItem.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final FrameLayout container;
  public final ImageView icon;
  public final TextView countText;
  public PageItem mItem;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ImageTextBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView icon, TextView countText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
    this.countText = countText;
  }

  /**
   * Implementations store the item and mark it dirty.
   */
  public abstract void setItem(PageItem item);
}
