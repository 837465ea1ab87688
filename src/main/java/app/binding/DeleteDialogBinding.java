/*
 * Binds a dialog layout with no variables. A root ConstraintLayout sits in slot 0, and eight
 * mapped ids fill slots 1 to 8. Five of those views are handed to TwoTextBinding. The constructor
 * registers the binding on the root and schedules one pass, after which hasPendingBindings turns
 * false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class DeleteDialogBinding extends TwoTextBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.saveAs, 2);
    sViewsWithIds.put(R.id.view1, 3);
    sViewsWithIds.put(R.id.deleteMsg, 4);
    sViewsWithIds.put(R.id.cancleButton, 5);
    sViewsWithIds.put(R.id.deleteButton, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
    sViewsWithIds.put(R.id.banner, 8);
  }

  public DeleteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private DeleteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order matters here. Slot 5 becomes primaryText, 6 secondaryText, 7 buttonContainer,
    // 1 topDivider and 3 bottomDivider.
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (View) bindings[1]
        , (View) bindings[3]
        );
    // type checks for views that are only looked up by id
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[8];
    TextView deleteMessage = (TextView) bindings[4];
    TextView saveAsText = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Marks the initial pass, so hasPendingBindings reports true until executeBindings runs.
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
