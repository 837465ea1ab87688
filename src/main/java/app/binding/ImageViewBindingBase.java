/*
 * Holds one AppCompatImageView for a layout binding, set once in the constructor, with zero
 * observed fields passed to the super class.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBindingBase extends ViewDataBinding {

    public final AppCompatImageView image;

    public ImageViewBindingBase(Object _bindingComponent, View _root
        , AppCompatImageView image
    ) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
