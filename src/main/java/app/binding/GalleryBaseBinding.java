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
 * Same fields and constructor shape as CameraBaseBinding. Each view is final and set once.
 */
public abstract class GalleryBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView closeButton;
    public final ConstraintLayout controlsLayout;
    public final ImageView flashButton;
    public final ImageView rotateButton;
    public final ImageView galleryButton;
    public final TextView imageCountText;
    public final TextView hintText;
    public final ImageView doneButton;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final ImageView rotateIcon;
    public final ImageView captureButton;
    public final PreviewView previewView;
    public final RecyclerView filterList;
    public final ViewPager2 imagePager;

    /**
     * Nullable Boolean. What null means is left to the subclass.
     */
    public Boolean visible;

    /**
     * Positional parameters, and most are ImageView. A reordering compiles yet binds the wrong
     * views, so keep it matched to the subclass's super call.
     */
    public GalleryBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, ImageView closeButton, ConstraintLayout controlsLayout, ImageView flashButton, ImageView rotateButton, ImageView galleryButton, TextView imageCountText, TextView hintText, ImageView doneButton, ImageView prevButton, ImageView nextButton, ImageView rotateIcon, ImageView captureButton, PreviewView previewView, RecyclerView filterList, ViewPager2 imagePager) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.flashButton = flashButton;
        this.rotateButton = rotateButton;
        this.galleryButton = galleryButton;
        this.imageCountText = imageCountText;
        this.hintText = hintText;
        this.doneButton = doneButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.rotateIcon = rotateIcon;
        this.captureButton = captureButton;
        this.previewView = previewView;
        this.filterList = filterList;
        this.imagePager = imagePager;
    }

    public abstract void setVisible(Boolean visible);
}
