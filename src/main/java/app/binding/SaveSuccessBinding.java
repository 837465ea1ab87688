/*
 * Wraps the save-success layout with no variables: it maps twelve view slots, passes seven to the
 * base class, stores itself on the root and requests one rebind. Because nothing is bound,
 * executeBindings only clears mDirtyFlags, so hasPendingBindings is true from construction or
 * invalidateAll until that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class SaveSuccessBinding extends SaveSuccessBindingBase {

    /**
     * Slots 3, 5, 8 and 11 are mapped but not passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, has no id entry and is found through its binding tag; the ids fill
        // slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.homeBtn, 2);
        sViewsWithIds.put(R.id.textView8, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.saveSuccessfullyText, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.pdfView, 8);
        sViewsWithIds.put(R.id.shareButton, 9);
        sViewsWithIds.put(R.id.fl_nativeAd, 10);
        sViewsWithIds.put(R.id.adbreak, 11);
    }

    public SaveSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SaveSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By id, containerLayout is fl_nativeAd, homeIcon is homeBtn and backButton is
        // imageView. saveIcon is imageView5, titleText is saveSuccessfullyText and divider is
        // view1.
        super(bindingComponent, root
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 is the only flag here and means a full rebind.
                mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        synchronized(this) {
            // No views are bound, so the pass just clears the flags.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so any id returns false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as none are observed.
        return false;
    }
}
