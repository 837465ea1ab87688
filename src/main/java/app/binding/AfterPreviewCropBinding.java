/*
 * Binds a layout made of a root ConstraintLayout and one AppCompatImageView, and it has no
 * variables. The constructor maps the views, hands the image view to ImageViewBindingBase,
 * registers the binding on the root and schedules a single pass. After that pass
 * hasPendingBindings returns false until invalidateAll marks the binding dirty again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class AfterPreviewCropBinding extends ImageViewBindingBase {

  /**
   * Maps view ids to slots in the array that mapBindings returns. Slot 0 is left for the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.after_preview_crop, 1);
  }

  public AfterPreviewCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 2 sizes the array, with slot 0 for the root layout and slot 1 for the image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private AfterPreviewCropBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Bit 0x1 is the only bit set after construction, so hasPendingBindings reports pending work
    // until executeBindings first runs.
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
        return false;
    }
  }

  /**
   * There are no variables to bind, so executeBindings only clears the flags.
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
