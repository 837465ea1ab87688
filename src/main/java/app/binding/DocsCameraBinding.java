package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the camera screen. The constructor parameter order differs from the field order, so
 * subclasses must follow the parameter list when passing views.
 */
public abstract class DocsCameraBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final ConstraintLayout bottomControls;
  public final PreviewView cameraPreview;
  public final ImageView closeButton;
  public final TextView imageCount;
  public final ViewPager2 imagePager;
  public final RecyclerView filterList;
  public final ImageView flashButton;
  public final ImageView galleryButton;
  public final ImageView rotateButton;
  public final ConstraintLayout topControls;
  public final TextView pageCounter;
  public final ImageView prevButton;
  public final ImageView nextButton;
  public final ImageView rotateIcon;
  public final ImageView moreIcon;
  /**
   * This is boxed, so it can be null. The subclass treats null as false.
   */
  public Boolean mShowControls;

  public DocsCameraBinding(Object _bindingComponent, View _root,
      ConstraintLayout topControls, ImageView backButton, ConstraintLayout bottomControls,
      ImageView flashButton, ImageView galleryButton, ImageView rotateButton, TextView imageCount,
      TextView pageCounter, ImageView prevButton, ImageView nextButton, ImageView rotateIcon,
      ImageView moreIcon, ImageView closeButton, PreviewView cameraPreview, RecyclerView filterList,
      ViewPager2 imagePager) {
    super(_bindingComponent, _root, 0);
    this.topControls = topControls;
    this.backButton = backButton;
    this.bottomControls = bottomControls;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.rotateButton = rotateButton;
    this.imageCount = imageCount;
    this.pageCounter = pageCounter;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.rotateIcon = rotateIcon;
    this.moreIcon = moreIcon;
    this.closeButton = closeButton;
    this.cameraPreview = cameraPreview;
    this.filterList = filterList;
    this.imagePager = imagePager;
  }

  public abstract void setShowControls(Boolean showControls);
}
