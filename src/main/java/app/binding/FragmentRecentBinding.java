/*
 * Looks up the recent-documents list and the empty-list image once by their ids and keeps them as
 * fields for the screen to fill. With no bound variables, setVariable rejects every id and a
 * rebind only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

/**
 * Binds the recent documents screen: the list and the empty-list image.
 */
public final class FragmentRecentBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final RecyclerView recentList;
  public final ImageView emptyImage;

  /**
   * All ones until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.recentList, 1);
    sViewsWithIds.put(R.id.emptyImage, 2);
  }

  public FragmentRecentBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root in 0, the list in 1 and the image in 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentRecentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recentList = (RecyclerView) bindings[1];
    this.emptyImage = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be fetched back from the root view through the dataBinding tag.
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

  /**
   * Only resets the flags. The views keep whatever the screen set on them.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
