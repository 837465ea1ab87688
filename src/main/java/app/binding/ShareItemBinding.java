/*
 * Abstract binding base that holds six views handed in by a subclass, and passes no observable
 * fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBinding extends ViewDataBinding {
  public final FrameLayout adContainer;
  public final ImageView deleteView;
  public final TextView renameLabel;
  public final ImageView shareImage;
  public final TextView shareLabel;
  public final View shareIcon;

  /**
   * Parameter order differs from field order. ShareDialogBinding passes slots 5, 7, 2, 3, 6 and 1
   * in this sequence.
   */
  public ShareItemBinding(Object _bindingComponent, View _root,
      ImageView deleteView, FrameLayout adContainer, ImageView shareImage, TextView shareLabel,
      TextView renameLabel, View shareIcon) {
    super(_bindingComponent, _root, 0);
    this.deleteView = deleteView;
    this.adContainer = adContainer;
    this.shareImage = shareImage;
    this.shareLabel = shareLabel;
    this.renameLabel = renameLabel;
    this.shareIcon = shareIcon;
  }
}
