/*
 * Looks up the home screen's five views once through the id-to-slot table and keeps them as final
 * fields for the fragment to fill and wire. No variables are bound, so setVariable rejects every
 * id and a rebind only clears the dirty flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

/**
 * Binds the home screen: the category strip, the recent documents, the empty-list image, the scan
 * button and the way to all recent documents.
 */
public final class FragmentHomeBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final RecyclerView topRecycler;
  public final RecyclerView recentList;
  public final ImageView emptyImage;
  /**
   * This is typed as a plain View, so whatever view type the layout uses for scanButton passes the
   * cast.
   */
  public final View scanButton;
  public final TextView seeAll;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.topRecycler, 1);
    sViewsWithIds.put(R.id.recentList, 2);
    sViewsWithIds.put(R.id.emptyImage, 3);
    sViewsWithIds.put(R.id.scanButton, 4);
    sViewsWithIds.put(R.id.seeAll, 5);
  }

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in 0 and the five views in 1 to 5. The size must exceed the highest
    // slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.topRecycler = (RecyclerView) bindings[1];
    this.recentList = (RecyclerView) bindings[2];
    this.emptyImage = (ImageView) bindings[3];
    this.scanButton = (View) bindings[4];
    this.seeAll = (TextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings is true until the first
    // pass.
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
    // No observable fields are registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
