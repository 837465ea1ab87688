/*
 * Declares the camera screen's view holder: one final reference per bound view, each set once by
 * the constructor, plus a visible variable that a subclass turns into layout visibility.
 * CameraBinding looks the views up, passes them to this constructor in its parameter order, and
 * implements setVisible to store the value and schedule a rebind.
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

public abstract class CameraBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView captureButton;
    public final ConstraintLayout controlsLayout;
    public final ImageView saveButton;
    public final ImageView flashButton;
    public final ImageView galleryButton;
    public final TextView imageCountText;
    public final TextView pageCounter;
    public final ImageView imageView;
    public final ImageView doneButton;
    public final ImageView backButton;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final PreviewView previewView;
    public final RecyclerView filterList;
    public final ViewPager2 imagePager;

    /**
     * Holds the last value given to setVisible. CameraBinding reads null as false when bindings
     * run, which shows controlsLayout and hides contentLayout.
     */
    public Boolean visible;

    /**
     * The parameter order differs from the field order. The two ConstraintLayouts and the many
     * ImageViews share types, so a caller that swaps arguments still compiles but wires the wrong
     * view to a field.
     */
    public CameraBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, ImageView captureButton, ConstraintLayout controlsLayout, ImageView saveButton, ImageView flashButton, ImageView galleryButton, TextView imageCountText, TextView pageCounter, ImageView imageView, ImageView doneButton, ImageView backButton, ImageView nextButton, ImageView prevButton, PreviewView previewView, RecyclerView filterList, ViewPager2 imagePager) {
        // The 0 is the number of observable fields this binding listens to. There are none, so a
        // subclass's onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.captureButton = captureButton;
        this.controlsLayout = controlsLayout;
        this.saveButton = saveButton;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.imageCountText = imageCountText;
        this.pageCounter = pageCounter;
        this.imageView = imageView;
        this.doneButton = doneButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.previewView = previewView;
        this.filterList = filterList;
        this.imagePager = imagePager;
    }

    /**
     * CameraBinding implements this by storing the value, setting dirty bit 1 and requesting a
     * rebind. setVariable with BR.visible reaches it as well.
     */
    public abstract void setVisible(Boolean visible);
}
