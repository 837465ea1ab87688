/*
 * Binds the all-documents layout, which has no data variables. The constructor maps the layout's
 * views into an array by slot, hands four of them to the base class, tags the root with this
 * binding and marks it dirty. requestRebind then schedules a pass that calls executeBindings,
 * which only clears the flags, so hasPendingBindings turns false. invalidateAll repeats the
 * mark-and-request step, and every access to mDirtyFlags is synchronized on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class AllDocsBinding extends AllDocsBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.textView4, 4);
    sViewsWithIds.put(R.id.noData, 5);
    sViewsWithIds.put(R.id.allDocsRecycleView, 6);
    sViewsWithIds.put(R.id.banner, 7);
  }

  public AllDocsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 8 covers slot 0 plus slots 1 to 7 from sViewsWithIds; the null means no included
    // layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AllDocsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[6], (ImageView) bindings[1],
          (ImageView) bindings[5], (View) bindings[3]);
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[7];
    TextView textView = (TextView) bindings[2];
    TextView textView4 = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs right after the super call, so the constructor's later 0x1 replaces the
   * all-ones value.
   */
  public   long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
