/*
 * Binds the images layout, which has no data variables. The constructor maps three slots, gives
 * the recycler to the base class, tags the root with this binding and sets the dirty bit before
 * requesting a rebind. hasPendingBindings reports that bit, executeBindings clears it, and
 * invalidateAll sets it again, each under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class ImagesBinding extends ImagesBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_images, 1);
    sViewsWithIds.put(R.id.loader, 2);
  }

  public ImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 3 holds slot 0 for the root plus the recycler and loader slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Only the recycler in slot 1 reaches the base class; the progress bar in slot 2 stays a
      // constructor local.
      super(bindingComponent, root, (RecyclerView) bindings[1]);
    ProgressBar loader = (ProgressBar) bindings[2];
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
    // Clears every dirty bit, so hasPendingBindings reports false until a bit is set again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's 0x1 overwrites this all-ones start value, since field initializers run just
   * after the super call.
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
