/*
 * Binds a dialog layout with no variables. Seven ids map to slots 1 to 7 under a root
 * ConstraintLayout in slot 0. Only the slot-1 view is stored, as SingleViewBinding's contentView.
 * The constructor registers the binding on the root and schedules one pass, after which
 * hasPendingBindings turns false until invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RateUsBinding extends SingleViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.rateustitle, 2);
    sViewsWithIds.put(R.id.emoji, 3);
    sViewsWithIds.put(R.id.ratingBar, 4);
    sViewsWithIds.put(R.id.edit_query, 5);
    sViewsWithIds.put(R.id.exit, 6);
    sViewsWithIds.put(R.id.submit, 7);
  }

  public RateUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private RateUsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is passed as a plain View, so any view type in the layout fits contentView.
    super(bindingComponent, root
        , (View) bindings[1]
        );
    // type checks for views that are only looked up by id
    TextInputEditText editQuery = (TextInputEditText) bindings[5];
    TextView emoji = (TextView) bindings[3];
    AppCompatButton exitButton = (AppCompatButton) bindings[6];
    TextView rateUsTitle = (TextView) bindings[2];
    // Slot 4 must be a TextInputLayout, or the cast throws ClassCastException while the binding is
    // built.
    TextInputLayout ratingBar = (TextInputLayout) bindings[4];
    AppCompatButton submitButton = (AppCompatButton) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be retrieved from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Keeps hasPendingBindings true until the first executeBindings.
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
