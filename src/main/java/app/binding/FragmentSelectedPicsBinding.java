/*
 * Looks up the selected-pictures list once and holds a view model stored by setViewModel or
 * setVariable. Two dirty bits are used: 0x1 for a new view model and 0x2 for invalidateAll, and
 * the constructor starts with 0x2. executeBindings clears both bits and writes nothing to the
 * views, and getViewModel returns what was stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.BR;
import com.normelia.base.pdf_scanner.ui.gallery.NewGalleryViewModel;

/**
 * Binds the strip of selected pictures. The view model is kept for the screen that sets it.
 */
public final class FragmentSelectedPicsBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final RecyclerView recyclerView;
  public NewGalleryViewModel mViewModel;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentSelectedPicsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentSelectedPicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (RecyclerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static FragmentSelectedPicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_selected_pics through DataBindingUtil, which picks the binding class for
    // that layout from the mapper.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_selected_pics, root, attachToRoot);
  }

  public NewGalleryViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(NewGalleryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The flag is ORed in, so a pending 0x2 from invalidateAll is kept.
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners registered on this binding that viewModel changed.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is assigned rather than ORed, so a pending 0x1 is replaced. Both bits lead to the
        // same pass.
        mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
        // The cast throws ClassCastException if the value is not a NewGalleryViewModel. Null
        // passes.
        setViewModel((NewGalleryViewModel) variable);
        return true;
    }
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
