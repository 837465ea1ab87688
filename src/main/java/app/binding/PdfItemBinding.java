/*
 * Binds the PDF item layout, which has no data variables. The constructor maps seven slots, passes
 * five views to the base class, tags the root with this binding and sets a dirty bit before
 * requesting a rebind. executeBindings only clears the flags, so it updates no views;
 * invalidateAll restores the bit. All reads and writes of mDirtyFlags lock on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class PdfItemBinding extends PdfItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.shareIcon, 2);
    sViewsWithIds.put(R.id.fileName, 3);
    sViewsWithIds.put(R.id.view1, 4);
    sViewsWithIds.put(R.id.pdfView, 5);
    sViewsWithIds.put(R.id.banner, 6);
  }

  public PdfItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 7 is slot 0 for the root plus slots 1 to 6 in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PdfItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the base constructor's order, not slot order: slot 3 fileName, 1
      // imageView, 5 pdfView, 2 shareIcon, 4 view1.
      super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1],
          (PDFView) bindings[5], (ImageView) bindings[2], (View) bindings[4]);
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[6];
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
