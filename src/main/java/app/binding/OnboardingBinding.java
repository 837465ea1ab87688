/*
 * Binds the onboarding layout, which has no variables. mapBindings fills a 7-slot array, the
 * private constructor casts the slots to the base class's views, and the dots indicator and linear
 * layout are cast only to check their types. The binding state is one dirty bit: the constructor
 * and invalidateAll set it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding extends OnboardingBaseBinding {
    /**
     * Maps ids to slots 1 to 6. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout, 1);
        sparseIntArray.put(R.id.dots_indicator, 2);
        sparseIntArray.put(R.id.view3, 3);
        sparseIntArray.put(R.id.viewPager2, 4);
        sparseIntArray.put(R.id.button2, 5);
        sparseIntArray.put(R.id.button4, 6);
    }

    public long dirtyFlags;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (button2) becomes skipButton, slot 6 (button4) becomes doneLabel, slot 3 (view3)
        // becomes overlayView, and slot 4 (viewPager2) becomes viewPager.
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (View) bindings[3], (ViewPager2) bindings[4]);
        this.dirtyFlags = -1L;
        // Views that have no field here are still checked for their type.
        DotsIndicator dotsIndicator = (DotsIndicator) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit is enough, because executeBindings has nothing to apply beyond
            // clearing it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so this only clears the flag. hasPendingBindings() then
        // reports false until something sets it again.
        synchronized (this) {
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
            // Same single bit as the constructor, so hasPendingBindings reports true until the
            // next pass runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
