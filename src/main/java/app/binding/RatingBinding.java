/*
 * Binds the rating layout, which has no data variables. The constructor maps nine slots, passes
 * six views to the base class, tags the root with this binding and sets a dirty bit before
 * requesting a rebind. hasPendingBindings is true while that bit is set, executeBindings clears it
 * without touching any view, and invalidateAll sets it again, all under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class RatingBinding extends RatingBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 and 6 (title and pointingimage) are not passed to the base class; the other six are.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.emoji, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.textlayout, 4);
    sViewsWithIds.put(R.id.ratingBar, 5);
    sViewsWithIds.put(R.id.pointingimage, 6);
    sViewsWithIds.put(R.id.hintext, 7);
    sViewsWithIds.put(R.id.submitButton, 8);
  }

  public RatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 9 holds slot 0 for the root plus slots 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Base arguments in order: slot 2 emoji, 7 hintext, 5 ratingBar, 8 submitButton, 4
      // textlayout, 1 view.
      super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[7],
          (RatingBar) bindings[5], (AppCompatButton) bindings[8], (TextView) bindings[4],
          (View) bindings[1]);
    // The cast requires the view at this id to be a TextView, or construction throws
    // ClassCastException.
    TextView pointingimage = (TextView) bindings[6];
    TextView title = (TextView) bindings[3];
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
