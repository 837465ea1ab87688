/*
 * Binds the image viewer layout, which has no variables. mapBindings fills an 8-slot array from
 * viewIds, the private constructor casts the slots into the base fields, and the rebind cycle only
 * sets and clears a single dirty bit. executeBindings therefore changes no view, and
 * hasPendingBindings becomes false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class ImageViewerBinding extends ImageViewerBaseBinding {
    /**
     * Maps ids to slots 1 to 7. Slot 0 is the root, which the constructor casts to
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imageViewBack, 1);
        sparseIntArray.put(R.id.view1, 2);
        sparseIntArray.put(R.id.viewPagerForImage, 3);
        sparseIntArray.put(R.id.imageCount, 4);
        sparseIntArray.put(R.id.prevButton, 5);
        sparseIntArray.put(R.id.nextButton, 6);
        sparseIntArray.put(R.id.banner, 7);
    }

    public long dirtyFlags;

    public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is one more than the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (id nextButton) goes to nextButton and slot 5 to prevButton, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (View) bindings[2], (ViewPager2) bindings[3]);
        this.dirtyFlags = -1L;
        // Views that have no field here are still checked for their type.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so it can be fetched again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // There is a single pending bit, and any nonzero value makes hasPendingBindings return
            // true.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply.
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
            // Sets the same single bit as the constructor, and the requested rebind clears it
            // again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
