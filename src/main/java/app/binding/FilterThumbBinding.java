/*
 * Shows a FilterItem's name on a thumbnail card's label. setFilter or setVariable stores the item
 * and sets bit 0; the constructor and invalidateAll set bit 1. executeBindings reads filter.name
 * only when either bit is set and writes it to labelText; thumbImage is exposed but not bound
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.FilterItem;

import com.normelia.base.pdf_scanner.BR;

public final class FilterThumbBinding extends FilterThumbBindingBase {

    /**
     * Only the thumbnail image has an id entry (slot 2); the root (slot 0) and the label (slot 1)
     * are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter_thumb, 2);
    }

    public FilterThumbBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FilterThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        this.labelText.setTag(null);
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
    public final void setFilter(FilterItem Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The name is read at bind time, not in setFilter, and no field is observed, so a later
        // change to filter.name shows only after another rebind.
        FilterItem filter = mFilter;
        String filterName = null;

        // Example: setFilter(f) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so f.name is
        // read and set on the label.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filter != null) {
                    // read filter.name
                    filterName = filter.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null filter passes null here, so the label shows empty text rather than keeping an
            // old name.
            TextViewBindingAdapter.setText(this.labelText, filterName);
        }
    }

    // bit 0: filter changed, bit 1: full rebind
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
        if (BR.filter == variableId) {
            // A value that isn't a FilterItem makes the cast throw ClassCastException; null is
            // accepted.
            setFilter((FilterItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
