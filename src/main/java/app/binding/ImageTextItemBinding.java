package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import app.model.PageItem;

import com.normelia.base.pdf_scanner.BR;

/**
 * Binds a PageItem. countText shows the count, and the container and countText hide together
 * when the count is 0.
 */
public final class ImageTextItemBinding extends ImageTextBinding {

  public long mDirtyFlags = -1L;
  public final FrameLayout frame;

  public ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  /**
   * Four slots and no id map: slot 0 is the frame, 1 the icon, 2 the container and 3 countText.
   */
  private ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.container.setTag(null);
    this.icon.setTag(null);
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.countText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x8 marks the initial pass. executeBindings treats it like a set item through the mask
        // 0x9 = 0x1 | 0x8.
        mDirtyFlags = 0x8L;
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
    // The flags are copied and cleared under the lock, and the rest runs on the copy. A setItem
    // during the update leaves 0x1 set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PageItem item = mItem;
    String javaLangStringValueOfItemCount = null;
    String itemImagePath = null;
    boolean itemCountEqualsZero = false;
    int itemCount = 0;
    int androidxDatabindingViewDataBindingSafeUnboxItemCountInt0 = 0;

    if ((dirtyFlags & 0x9L) != 0) {

            // A null item leaves count 0 and path null, so countText reads "0" and both views are
            // GONE. A count of 5 gives "5" and VISIBLE.
            if (item != null) {
                // read item.count
                itemCount = item.count;
                // read item.path
                itemImagePath = item.path;
            }

            // read String.valueOf(item.count)
            javaLangStringValueOfItemCount = String.valueOf(itemCount);
            // read item.count == 0
            itemCountEqualsZero = (itemCount) == (0);
        if((dirtyFlags & 0x9L) != 0) {
            if(itemCountEqualsZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read item.count == 0 ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxItemCountInt0 = ((itemCountEqualsZero) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The container and countText share one visibility value, so they always show or hide
        // together.
        this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemCountInt0);
        adapters.ImageBindingAdapters.loadImage(itemImagePath, this.icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, javaLangStringValueOfItemCount);
        this.countText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemCountInt0);
    }
  }

  @Override
  public final void setItem(PageItem Item) {
    // The field is written before bit 0x1 is raised under the lock, so a pass that sees the bit
    // also sees the new item.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((PageItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
