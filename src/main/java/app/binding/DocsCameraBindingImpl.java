/*
 * Binds the camera screen layout and drives one variable, showControls, which switches two control
 * groups between visible and gone in opposite directions. setShowControls stores the value, sets
 * dirty bit 0x1 and requests a rebind, while the constructor and invalidateAll set bit 0x2
 * instead. executeBindings snapshots and clears the flags under the lock, then applies both
 * visibilities whenever either bit is set. The setter and the binding pass share the flags field,
 * so every access to it goes through synchronized(this).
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import com.normelia.base.pdf_scanner.BR;

public final class DocsCameraBindingImpl extends DocsCameraBinding {

  /**
   * Maps 21 view ids to slots 3 to 23. Slots 0, 1 and 2 are not in this map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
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

  public DocsCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 24 slots: the three unmapped ones plus the 21 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private DocsCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are matched by position to DocsCameraBinding's parameters. For example, slot 2 becomes
    // topControls and slot 1 bottomControls.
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
    // type checks for views that are only looked up by id
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[23];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[18];
    Guideline guideline = (Guideline) bindings[17];
    Guideline guideline1 = (Guideline) bindings[5];
    LinearLayout rotate = (LinearLayout) bindings[10];
    ImageView rotateImage = (ImageView) bindings[11];
    TextView rotateText = (TextView) bindings[12];
    // Clears the tags on the two control groups, which are the only views executeBindings changes.
    this.topControls.setTag(null);
    this.bottomControls.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 marks the initial pass. It falls inside executeBindings' mask 0x3, so the first pass
        // applies visibility even if setShowControls was never called.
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
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and clearing the flags inside one lock keeps a setter call that arrives during
        // the pass from being lost. That call sets a fresh bit and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean showControls = mShowControls;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowControls = false;
    int androidxDatabindingViewDataBindingSafeUnboxShowControlsViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxShowControlsViewVISIBLEViewGONE = 0;

    // Example: showControls true gives topControls VISIBLE and bottomControls GONE. False or null
    // gives topControls GONE and bottomControls VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {

            // read showControls, null counts as false
            androidxDatabindingViewDataBindingSafeUnboxShowControls = showControls == null ? false : showControls;
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxShowControls) {
                    // These bits only record the chosen branch on the local copy. The checks that
                    // follow still test 0x3 alone.
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

            // read showControls ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxShowControlsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowControls) ? (View.GONE) : (View.VISIBLE));
            // read showControls ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowControlsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowControls) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The two values are always opposite, so exactly one group shows.
        this.topControls.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowControlsViewVISIBLEViewGONE);
        this.bottomControls.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowControlsViewGONEViewVISIBLE);
    }
  }

  @Override
  public final void setShowControls(Boolean ShowControls) {
    // The field is written before the flag is set, so a pass triggered by this flag reads the new
    // value.
    this.mShowControls = ShowControls;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showControls);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the initial-pass bit, which also drops a pending 0x1. The 0x3
            // mask still covers it, so both visibilities are recomputed from the current field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.showControls == variableId) {
            // The cast throws ClassCastException for a non-Boolean value. Null is allowed and
            // reads as false.
            setShowControls((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
