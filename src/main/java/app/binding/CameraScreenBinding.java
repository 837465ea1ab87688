/*
 * Binds the camera screen layout to one Boolean variable, visible, and switches two layouts from
 * it. The constructor maps 24 view slots from the root, hands 16 of them to the base class, clears
 * the tags it used to find views, stores itself on the root and asks for a rebind. setVisible and
 * setVariable store the value and set bit 0 of mDirtyFlags, while the constructor and
 * invalidateAll set bit 1. executeBindings takes and clears the flags under the lock, then sets
 * the two layouts' visibility when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import com.normelia.base.pdf_scanner.BR;

public final class CameraScreenBinding extends GalleryBaseBinding {

    /**
     * Maps layout view ids to slots 3 to 23 of the array mapBindings fills; slots 0 to 2 have no
     * id entry and are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerForImage, 3);
        sViewsWithIds.put(R.id.imageViewBack, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.imageCount, 6);
        sViewsWithIds.put(R.id.prevButton, 7);
        sViewsWithIds.put(R.id.nextButton, 8);
        sViewsWithIds.put(R.id.rvFilter, 9);
        sViewsWithIds.put(R.id.rotate, 10);
        sViewsWithIds.put(R.id.rotateImage, 11);
        sViewsWithIds.put(R.id.rotateText, 12);
        sViewsWithIds.put(R.id.doneBtn, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.flashLight, 15);
        sViewsWithIds.put(R.id.preview, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.galleryIcon, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.imageClickedNumbers, 21);
        sViewsWithIds.put(R.id.camera, 22);
        sViewsWithIds.put(R.id.banner, 23);
    }

    public CameraScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private CameraScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException; slots 5, 10, 11, 12, 17, 18 and 23 are mapped but not passed on.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (PreviewView) bindings[16]
            , (RecyclerView) bindings[9]
            , (ViewPager2) bindings[3]
            );
        // Clears the lookup tags on the views found by tag, now that they are held in fields.
        this.contentLayout.setTag(null);
        this.controlsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after the super constructor, so this assignment replaces the
        // all-ones start value; bit 1 makes the first pass apply visibility.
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
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0 makes the next executeBindings re-apply visibility from visible.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that visible changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setVisible during the pass sets
        // bit 0 again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        // When visible is true, primary is VISIBLE and secondary GONE. When it is false or null,
        // primary is GONE and secondary VISIBLE.
        int primaryVisibility = View.GONE;
        int secondaryVisibility = View.VISIBLE;
        // Either bit triggers the same work. Example: after construction dirtyFlags is 0x2 and
        // visible is null, so contentLayout becomes GONE and controlsLayout VISIBLE; after
        // setVisible(true) it is 0x1, giving VISIBLE and GONE.
        long rebindFlags = dirtyFlags & 0x3L;

        if (rebindFlags != 0) {
            // a null value counts as false
            boolean visibleValue;
            if (visible == null) {
                visibleValue = false;
            } else {
                visibleValue = visible;
            }
            if (rebindFlags != 0) {
                if (visibleValue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            secondaryVisibility = visibleValue ? View.GONE : View.VISIBLE;
            if (visibleValue) {
                primaryVisibility = View.VISIBLE;
            }
        } else {
            primaryVisibility = View.VISIBLE;
        }
        // Views are touched only when a flag was set, so a pass with no flags leaves them as they
        // were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setVisibility(primaryVisibility);
            this.controlsLayout.setVisibility(secondaryVisibility);
        }
    }

    // bit 0: variable changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops bit 0, which loses nothing, since executeBindings
            // treats bit 1 the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visible == variableId) {
            // A non-Boolean value makes this cast throw ClassCastException; null is accepted and
            // shown as false.
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }
}
