package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import java.io.File;

import com.normelia.base.pdf_scanner.BR;

/**
 * Binds a file path to image only. removeButton is the id-mapped view in slot 2 and
 * executeBindings never touches it.
 */
public final class ImagePathItemBinding extends ImagePathBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final FrameLayout imageFrame;

  static {
    sViewsWithIds.put(R.id.iv_cross, 2);
  }

  public ImagePathItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * Slot 2 becomes removeButton, slot 1 image, and slot 0 is the FrameLayout.
   */
  private ImagePathItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.imageFrame = (FrameLayout) bindings[0];
    this.imageFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x2 marks the initial pass. executeBindings' mask 0x3 covers it and the setter bit 0x1.
        mDirtyFlags = 0x2L;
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

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a setImagePath during loading triggers
    // another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String imagePath = mImagePath;

    if ((dirtyFlags & 0x3L) != 0) {
        ImageView imageView = this.image;
        // A null path skips loading, so image keeps whatever it last showed.
        if (imagePath != null) {
            // load the file into the image view with Glide
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());
            File file = new File(imagePath);
            requestManager.asDrawable().load(file).centerCrop().into(imageView);
        }
    }
  }

  @Override
  public final void setImagePath(String ImagePath) {
    this.mImagePath = ImagePath;
    synchronized(this) {
        // The path is stored before the bit is raised, so a pass that sees the bit reads the new
        // path.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imagePath);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.imagePath == variableId) {
            setImagePath((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
