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
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.folderRecycler, 1);
    sViewsWithIds.put(R.id.empty, 2);
    sViewsWithIds.put(R.id.pb_folder, 3);
  }

  public FolderBinding(androidx.databinding.d bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.U(root, 4, sViewsWithIds));
  }

  private FolderBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[1],
          (ProgressBar) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // This binding starts with bit 0x2 where the others use 0x1. Q only tests for a
            // nonzero value, so either makes Q true until M runs.
            mDirtyFlags = 0x2L;
    }
    V();
  }

  @Override
  public final boolean Q() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final void M() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs right after super returns, so the constructor's assignment overwrites
   * the all-ones value.
   */
  public   long mDirtyFlags = 0xffffffffffffffffL;
}
