/*
 * Binds the main screen layout with no variables. A root ConstraintLayout sits in slot 0, a
 * fragment container in slot 1 and a bottom navigation view in slot 2, and the navigation view
 * goes to BottomNavBinding. The constructor registers the binding on the root and schedules one
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavBinding extends BottomNavBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.nav_host, 1);
    sViewsWithIds.put(R.id.bottomNavigationView, 2);
  }

  public MainNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private MainNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (BottomNavigationView) bindings[2]
        );
    // type check for a view that is only looked up by id
    FragmentContainerView navHost = (FragmentContainerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts dirty, so hasPendingBindings is true until the first pass.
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
   * There are no variables, so executeBindings only clears the flags.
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
            // Marks the binding dirty again. The pass it schedules only clears the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
