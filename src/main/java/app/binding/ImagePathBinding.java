package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item that shows an image from a file path. removeButton and image are fixed, and
 * the path arrives through setImagePath.
 */
public abstract class ImagePathBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ImageView removeButton;
  public final ImageView image;
  public String mImagePath;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ImagePathBinding(Object _bindingComponent, View _root,
      ImageView removeButton, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.removeButton = removeButton;
    this.image = image;
  }

  public abstract void setImagePath(String imagePath);
}
