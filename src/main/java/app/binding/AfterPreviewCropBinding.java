package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

/**
 * Binds the after-preview crop layout. It has one AppCompatImageView, looked up by id into slot 1,
 * and no bound variables.
 */
public final class AfterPreviewCropBinding extends ImageViewBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.after_preview_crop, 1);
  }

  public AfterPreviewCropBinding(androidx.databinding.d bindingComponent, View root) {
    // Two slots: slot 0 holds the ConstraintLayout and slot 1 the id-mapped image view.
    this(bindingComponent, root, ViewDataBinding.U(root, 2, sViewsWithIds));
  }
  private AfterPreviewCropBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Bit 0x1 is the only bit set after construction, so Q reports pending work until M first
    // runs.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    V();
  }

  @Override
  public final boolean Q() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * There are no variables to bind, so M only clears the flags.
   */
  @Override
  public final void M() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
