/*
 * Holds the crop preview's button, count text, preview image and crop view as final fields, set
 * once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.pqpo.smartcropperlib.view.CropImageView;

public abstract class CropPreviewBindingBase extends ViewDataBinding {

    public final Button confirmButton;
    public final TextView imageCountText;
    public final ImageView previewImage;
    public final CropImageView cropView;

    public CropPreviewBindingBase(Object _bindingComponent, View _root
        , Button confirmButton
        , TextView imageCountText
        , ImageView previewImage
        , CropImageView cropView
    ) {
        // Zero observed fields are passed, matching onFieldChange returning false for every field
        // in CropPreviewBinding.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.imageCountText = imageCountText;
        this.previewImage = previewImage;
        this.cropView = cropView;
    }
}
