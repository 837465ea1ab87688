/*
 * Binds a layout with one image and one text view, passing both to IconTextBinding's constructor
 * after looking them up by id. Nothing is bound: setVariable rejects every id, and a rebind only
 * clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class IconTextBindingImpl extends IconTextBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView5, 1);
    sViewsWithIds.put(R.id.textView4, 2);
  }

  public IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 3 must exceed the highest slot, 2, or that view gets no place in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] and bindings[2] go to the parent's image and text parameters, in that order.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // The all-ones initializer below runs when super returns, before this line narrows the
            // flags to 0x1.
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
      // Reached only when the flags read under the lock were 0.
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones marks everything dirty until the constructor narrows it.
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
