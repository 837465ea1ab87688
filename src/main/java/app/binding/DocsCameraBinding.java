/*
 * Holds the camera screen's sixteen views as fields set from constructor parameters, plus the
 * showControls value that a subclass binds. The subclass looks the views up and passes them in
 * parameter order, so a view passed in the wrong place lands in the wrong field. Writing
 * setShowControls is left to the subclass, which also keeps the dirty flags.
 */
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
  /**
   * The fields are final, so the views stay fixed for the life of the binding.
   */
  public final ImageView captureButton;
  public final ConstraintLayout bottomControls;
  public final PreviewView cameraPreview;
  public final ImageView prevButton;
  public final TextView imageCount;
  public final ViewPager2 imagePager;
  public final RecyclerView filterList;
  public final ImageView saveButton;
  public final ImageView flashButton;
  public final ImageView galleryButton;
  public final ConstraintLayout topControls;
  public final TextView pageCounter;
  public final ImageView imageView;
  public final ImageView doneButton;
  public final ImageView backButton;
  public final ImageView nextButton;
  /**
   * This is boxed, so it can be null. The subclass treats null as false.
   */
  public Boolean mShowControls;

  public DocsCameraBinding(Object _bindingComponent, View _root,
      ConstraintLayout topControls, ImageView captureButton, ConstraintLayout bottomControls,
      ImageView saveButton, ImageView flashButton, ImageView galleryButton, TextView imageCount,
      TextView pageCounter, ImageView imageView, ImageView doneButton, ImageView backButton,
      ImageView nextButton, ImageView prevButton, PreviewView cameraPreview, RecyclerView filterList,
      ViewPager2 imagePager) {
    // The 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    // Each assignment copies the parameter of the same name. Only the declaration order differs.
    this.topControls = topControls;
    this.captureButton = captureButton;
    this.bottomControls = bottomControls;
    this.saveButton = saveButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.imageCount = imageCount;
    this.pageCounter = pageCounter;
    this.imageView = imageView;
    this.doneButton = doneButton;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.cameraPreview = cameraPreview;
    this.filterList = filterList;
    this.imagePager = imagePager;
  }

  /**
   * DocsCameraBindingImpl stores the value, marks it dirty and requests a rebind. Null is allowed.
   */
  public abstract void setShowControls(Boolean showControls);
}
