/*
 * Holds final references to the image viewer's count text, back, previous and next buttons,
 * divider and image pager, each set once by the constructor. It declares no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ImageViewerBaseBinding extends ViewDataBinding {
    public final TextView imageCountText;
    public final ImageView backButton;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final View divider;
    public final ViewPager2 imagePager;

    /**
     * nextButton comes before prevButton, which is the reverse of the field order.
     * ImageViewerBinding passes slot 6 and then slot 5 to match.
     */
    public ImageViewerBaseBinding(Object bindingComponent, View root, TextView imageCountText, ImageView backButton, ImageView nextButton, ImageView prevButton, View divider, ViewPager2 imagePager) {
        super(bindingComponent, root, 0);
        this.imageCountText = imageCountText;
        this.backButton = backButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.divider = divider;
        this.imagePager = imagePager;
    }
}
