/*
 * Finds the picker screen's selected-pictures label once through the id-to-slot table and keeps it
 * as a field. No variables are bound: setVariable rejects every id, and a rebind only clears the
 * dirty flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

/**
 * Binds the picture picker activity and its label of selected pictures.
 */
public final class ActivityGetListBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final TextView selectedImagesText;

  /**
   * Starts at all ones, so the binding counts as pending before its constructor finishes. The
   * constructor then sets it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.selectedImagesText, 1);
  }

  public ActivityGetListBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root layout and 1 for the label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityGetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.selectedImagesText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind leads to executeBindings, which resets mDirtyFlags to 0 and so makes
    // hasPendingBindings false.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
