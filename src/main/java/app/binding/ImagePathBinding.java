package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item that shows an image from a file path. imageLeft and imageRight are fixed, and
 * the path arrives through setImagePath.
 */
public abstract class ImagePathBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final ImageView imageLeft;
  public final ImageView imageRight;
  public String mImagePath;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ImagePathBinding(Object _bindingComponent, View _root,
      ImageView imageLeft, ImageView imageRight) {
    super(_bindingComponent, _root, 0);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
  }

  public abstract void setImagePath(String imagePath);
}
