/*
 * Binds the camera screen layout. The public constructor has mapBindings walk the view tree into a
 * 24-slot array, and the private constructor casts each slot to the type the base class expects.
 * The only variable, visible, flows from setVisible or setVariable into dirty bit 1.
 * executeBindings later copies and clears the flags and shows either contentLayout or
 * controlsLayout, never both. Apart from the constructor's first assignment, dirtyFlags is read
 * and written only inside synchronized(this) blocks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import com.normelia.base.pdf_scanner.BR;

public final class CameraBinding extends CameraBaseBinding {
    /**
     * Maps view ids to slots 3 to 23. Slots 0 to 2 are not listed here. The constructor treats
     * them as the root, controlsLayout and contentLayout and clears their tags.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.viewPagerForImage, 3);
        sparseIntArray.put(R.id.imageViewBack, 4);
        sparseIntArray.put(R.id.guideline1, 5);
        sparseIntArray.put(R.id.imageCount, 6);
        sparseIntArray.put(R.id.prevButton, 7);
        sparseIntArray.put(R.id.nextButton, 8);
        sparseIntArray.put(R.id.rvFilter, 9);
        sparseIntArray.put(R.id.rotate, 10);
        sparseIntArray.put(R.id.rotateImage, 11);
        sparseIntArray.put(R.id.rotateText, 12);
        sparseIntArray.put(R.id.doneBtn, 13);
        sparseIntArray.put(R.id.imageView, 14);
        sparseIntArray.put(R.id.flashLight, 15);
        sparseIntArray.put(R.id.preview, 16);
        sparseIntArray.put(R.id.guideline, 17);
        sparseIntArray.put(R.id.constraintLayout, 18);
        sparseIntArray.put(R.id.galleryIcon, 19);
        sparseIntArray.put(R.id.imageView2, 20);
        sparseIntArray.put(R.id.imageClickedNumbers, 21);
        sparseIntArray.put(R.id.camera, 22);
        sparseIntArray.put(R.id.banner, 23);
    }

    /**
     * Bit 1 means visible changed and bit 2 means invalidate everything. Both are cleared together
     * at the start of executeBindings.
     */
    public long dirtyFlags;

    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the array size: one more than 23, the highest slot index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any slot throws ClassCastException here. For example, slot 22
        // (id camera) becomes captureButton, and slot 16 (id preview) becomes previewView.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[22], (ConstraintLayout) bindings[1], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[19], (TextView) bindings[21], (TextView) bindings[6], (ImageView) bindings[14], (ImageView) bindings[20], (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[7], (PreviewView) bindings[16], (RecyclerView) bindings[9], (ViewPager2) bindings[3]);
        this.dirtyFlags = -1L;
        // Views that have no field here are still checked for their type.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[23];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[18];
        Guideline guideline = (Guideline) bindings[17];
        Guideline guideline1 = (Guideline) bindings[5];
        LinearLayout rotateLayout = (LinearLayout) bindings[10];
        ImageView rotateImage = (ImageView) bindings[11];
        TextView rotateText = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        this.controlsLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be fetched again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 is the invalidate-all bit. The first executeBindings therefore applies visible
            // even if setVisible was never called; null is read as false, so controlsLayout shows.
            this.dirtyFlags = 2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Copying and clearing in one locked step means a setVisible that arrives during the
            // view updates sets a fresh bit and gets its own pass, instead of being lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        int contentVisibility = 0;
        int controlsVisibility = 0;

        // Mask 3 covers bit 1 (visible changed) and bit 2 (invalidate all). Either one is enough
        // to update both layouts.
        long dirtyFlagsContent = dirtyFlagsLocal & 3L;
        if (dirtyFlagsContent != 0) {
            // Null unboxes to false here, which avoids a NullPointerException.
            boolean visibleValue = visible == null ? false : visible;
            if (dirtyFlagsContent != 0) {
                if (visibleValue) {
                    dirtyFlagsLocal |= 8L;
                    dirtyFlagsLocal |= 32L;
                } else {
                    dirtyFlagsLocal |= 4L;
                    dirtyFlagsLocal |= 16L;
                }
            }
            // Exactly one of the two layouts is shown. When visible is true, contentLayout is
            // VISIBLE and controlsLayout GONE. False or null gives the reverse.
            contentVisibility = visibleValue ? View.VISIBLE : View.GONE;
            controlsVisibility = visibleValue ? View.GONE : View.VISIBLE;
        }

        // This is the same mask as above. When neither bit was set, the pass changes no view.
        if ((dirtyFlagsLocal & 3L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.controlsLayout.setVisibility(controlsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // setVisible or invalidateAll until the next pass.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setVisible(Boolean bindingVisibility) {
        // The field is written outside the lock. The dirty bit set next is what makes
        // executeBindings read the new value.
        this.visible = bindingVisibility;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners registered for the BR.visible property.
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them. Bit 2 alone is enough, because
            // executeBindings handles it the same way as bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visible == variableId) {
            // A non-Boolean value throws ClassCastException. Null passes and is later read as
            // false.
            setVisible((Boolean) variable);
            return true;
        }
        // Returning false tells the caller this binding has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }
}
