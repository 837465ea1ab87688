/*
 * Declares the filter thumbnail's image and label views and the mFilter slot that setFilter fills
 * and executeBindings reads.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.FilterItem;

public abstract class FilterThumbBindingBase extends ViewDataBinding {

    public static final int NONE;
    public final ImageView thumbImage;
    public final TextView labelText;

    /**
     * Holds the last item passed to setFilter, or null before any call.
     */
    public FilterItem mFilter;

    static {
        NONE = 0;
    }

    public FilterThumbBindingBase(Object _bindingComponent, View _root
        , ImageView thumbImage
        , TextView labelText
    ) {
        super(_bindingComponent, _root, 0);
        this.thumbImage = thumbImage;
        this.labelText = labelText;
    }

    public abstract void setFilter(FilterItem Filter);
}
