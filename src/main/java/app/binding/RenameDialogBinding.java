/*
 * Binds the rename dialog layout, which has no variables. mapBindings fills a 9-slot array, and
 * only slots 1 and 3 (ids view and view1) are handed to the base class. The name input, both
 * buttons, both texts and the banner are cast only to check their types and are not stored by this
 * class. Rebinding comes down to setting and clearing one dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class RenameDialogBinding extends RenameDialogBaseBinding {
    /**
     * Maps ids to slots 1 to 8. Slot 0 is the root, cast to ConstraintLayout in the constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 1);
        sparseIntArray.put(R.id.saveAs, 2);
        sparseIntArray.put(R.id.view1, 3);
        sparseIntArray.put(R.id.textView9, 4);
        sparseIntArray.put(R.id.editText, 5);
        sparseIntArray.put(R.id.cancleButton, 6);
        sparseIntArray.put(R.id.renameButton, 7);
        sparseIntArray.put(R.id.banner, 8);
    }

    public long dirtyFlags;

    public RenameDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private RenameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the two views at slots 1 and 3, in that order.
        super(bindingComponent, root, (View) bindings[1], (View) bindings[3]);
        this.dirtyFlags = -1L;
        // Views that have no field here are still checked for their type.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[8];
        TextView cancelButton = (TextView) bindings[6];
        EditText nameInput = (EditText) bindings[5];
        TextView renameButton = (TextView) bindings[7];
        TextView saveAsText = (TextView) bindings[2];
        TextView titleText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock hasPendingBindings() reads it with. The value 1 marks the one
            // pending first pass.
            this.dirtyFlags = 1L;
        }
        // Schedules the first executeBindings, which clears the bit set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions, so this only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pass as pending again. It changes no view, because executeBindings only
            // resets the flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to report.
        return false;
    }
}
