/*
 * Binds a dialog layout with no variables. Six ids map to slots 1 to 6 under a root
 * ConstraintLayout in slot 0, and four of those views go to TextDialogBinding. The constructor
 * registers the binding on the root and schedules one pass, and after that pass no flags remain
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

public final class ExitDialogBinding extends TextDialogBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.saveAs, 2);
    sViewsWithIds.put(R.id.fl_nativeAd, 3);
    sViewsWithIds.put(R.id.exit_image, 4);
    sViewsWithIds.put(R.id.exitBtn, 5);
    sViewsWithIds.put(R.id.cancelBtn, 6);
  }

  public ExitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ExitDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes positiveText, 5 negativeText, 3 adContainer and 1 dialogRoot. Swapping two
    // arguments would swap those fields.
    super(bindingComponent, root
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (FrameLayout) bindings[3]
        , (View) bindings[1]
        );
    // type checks for views that are only looked up by id
    ImageView exitImage = (ImageView) bindings[4];
    TextView saveAsText = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 keeps hasPendingBindings true until the first executeBindings.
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
