/*
 * Binds the search screen layout, which has no variables. mapBindings fills a 5-slot array, the
 * private constructor casts slots 1 to 3 into the base fields, and the banner at slot 4 is cast
 * only to check its type. Binding state is a single dirty bit, set by the constructor and
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class SearchBinding extends SearchBaseBinding {
    /**
     * Maps ids to slots 1 to 4. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        sparseIntArray.put(R.id.searchView, 2);
        sparseIntArray.put(R.id.searchedItems, 3);
        sparseIntArray.put(R.id.banner, 4);
    }

    public long dirtyFlags;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (id imageView) becomes searchIcon, slot 2 (searchView) becomes searchInput, and
        // slot 3 (searchedItems) becomes resultList. A type mismatch throws ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (EditText) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        // Views that have no field here are still checked for their type.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be fetched from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending pass. hasPendingBindings returns true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because nothing in this layout is bound to a value.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Restores the single pending bit, and the requested rebind clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
