/*
 * Declares the thumbnail image and caption views for a folder preview, plus the mItem slot that
 * setItem fills and the subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import gallerymodel.FolderItem;

public abstract class ItemPreviewBindingBase extends ViewDataBinding {

    public static final int NONE;
    public final AppCompatImageView thumbnail;
    public final TextView caption;

    /**
     * The last value given to setItem, read by executeBindings; null until then.
     */
    public FolderItem mItem;

    static {
        NONE = 0;
    }

    public ItemPreviewBindingBase(Object _bindingComponent, View _root
        , AppCompatImageView thumbnail
        , TextView caption
    ) {
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.caption = caption;
    }

    public abstract void setItem(FolderItem Item);
}
