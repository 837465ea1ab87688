/*
 * Finds the gallery screen's container and next button once, through the id-to-slot table, and
 * holds them as fields. It binds no variables, so a rebind only clears the dirty flag. The
 * constructor marks the binding dirty and asks for a rebind, so the first pass is already
 * scheduled when construction ends.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

/**
 * Binds the gallery activity: the folder and picture screens' container and the next button.
 */
public final class ActivityGalleryNewBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final FragmentContainerView flPhotoSelection;
  public final TextView tvNext;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.fl_photo_selection, 1);
    sViewsWithIds.put(R.id.tv_next, 2);
  }

  public ActivityGalleryNewBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an array of 3 slots: slot 0 is the root, and slots 1 and 2 are the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityGalleryNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.flPhotoSelection = (FragmentContainerView) bindings[1];
    this.tvNext = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under the dataBinding tag so the binding can be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
        // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
