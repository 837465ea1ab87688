/*
 * Binds a dialog layout with no variables. Eight ids map to slots 1 to 8 under a root
 * ConstraintLayout in slot 0, and six of those views become ShareItemBinding's fields. The
 * constructor registers the binding on the root and schedules one pass, after which
 * hasPendingBindings returns false until invalidateAll marks the binding dirty again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class ShareDialogBinding extends ShareItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.imageView6, 2);
    sViewsWithIds.put(R.id.shareText, 3);
    sViewsWithIds.put(R.id.renameImage, 4);
    sViewsWithIds.put(R.id.deleteImage, 5);
    sViewsWithIds.put(R.id.textView10, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
    sViewsWithIds.put(R.id.banner, 8);
  }

  public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes deleteView, 7 adContainer, 2 shareImage, 3 shareLabel, 6 renameLabel and 1
    // shareIcon.
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (View) bindings[1]
        );
    // type checks for views that are only looked up by id
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[8];
    // Slot 4 must be an ImageView, or the cast throws ClassCastException while the binding is
    // built.
    ImageView renameImage = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 is the only flag this class uses, and it stays set until executeBindings runs.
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
        return false;
    }
  }

  /**
   * Nothing is bound, so executeBindings only clears the flags.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty again. The scheduled pass only clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
