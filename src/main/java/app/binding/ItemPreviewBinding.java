/*
 * Shows a FolderItem as a thumbnail and a caption. With no id map, mapBindings finds all three
 * views (root, thumbnail, caption) by their binding tags, which the constructor then clears.
 * setItem stores the item and sets bit 0; the constructor and invalidateAll set bit 1.
 * executeBindings reads imagePath and folderName and hands them to ImageBindingAdapters.loadImage
 * and TextViewBindingAdapter.setText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import adapters.ImageBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import gallerymodel.FolderItem;

import com.normelia.base.pdf_scanner.BR;

public final class ItemPreviewBinding extends ItemPreviewBindingBase {

    public ItemPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so all three slots come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.caption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(FolderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read at bind time with no field observation, so later edits to the item
        // appear only after another rebind.
        FolderItem item = mItem;
        String itemImagePath = null;
        String itemLabel = null;

        // A null item leaves both values null, and both are still passed on, so the caption shows
        // empty text and loadImage receives a null path.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.imagePath;
                    // read item.folderName
                    itemLabel = item.folderName;
                }
        }
        // Example: setItem(i) makes dirtyFlags 0x1; 0x1 & 0x3 is 1, so i.imagePath goes to the
        // thumbnail and i.folderName to the caption.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(itemImagePath, this.thumbnail);
            TextViewBindingAdapter.setText(this.caption, itemLabel);
        }
    }

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // The cast throws ClassCastException for a value that isn't a FolderItem; null is
            // accepted.
            setItem((FolderItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
