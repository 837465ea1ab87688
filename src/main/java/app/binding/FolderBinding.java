/*
 * Binds the folder layout, which has no data variables. The constructor maps four view slots,
 * passes the empty text, recycler and progress bar to the base class in that order, tags the root
 * with this binding and sets a dirty bit before requesting a rebind. executeBindings only clears
 * mDirtyFlags, invalidateAll sets the same bit again, and all access to the flags is synchronized
 * on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class FolderBinding extends FolderBaseBinding {
  /**
   * Slot numbers for the three ids; slot 0 is taken by the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.folderRecycler, 1);
    sViewsWithIds.put(R.id.empty, 2);
    sViewsWithIds.put(R.id.pb_folder, 3);
  }

  public FolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FolderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[1],
          (ProgressBar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under the dataBinding key so it can be looked up from the root view
    // later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // This binding starts with bit 0x2 where the others use 0x1. hasPendingBindings only
            // tests for a nonzero value, so either makes hasPendingBindings true until
            // executeBindings runs.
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public   long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
