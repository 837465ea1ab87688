/*
 * Wires the premium card's icons, texts and rows to click handlers that all forward to one method.
 * The constructor maps 27 slots, clears the tags on the views found by tag, stores itself on the
 * root, then builds eleven ClickHandler objects numbered 1 to 11 before marking a full rebind.
 * executeBindings attaches the handlers only when bit 1 is set. Every click then reaches
 * _internalCallbackOnClick, which calls performClick on constraintContainer whatever the number,
 * so a listener on that container handles taps from all eleven views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel;

import callback.ClickHandler;

import com.normelia.base.pdf_scanner.BR;

public final class PremiumBinding extends PremiumBindingBase implements ClickHandler.Listener {

    /**
     * Slots 12 to 26 come from view ids; slots 0 to 11 are found through binding tags. Of the id
     * slots, only 12 (constraintContainer) and 25 (shareText) reach the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.Remove_Ads_Image, 15);
        sViewsWithIds.put(R.id.Unlimited_Documents_image, 16);
        sViewsWithIds.put(R.id.High_Quality_image, 17);
        sViewsWithIds.put(R.id.RemoveAd, 18);
        sViewsWithIds.put(R.id.Unlimited_Documents, 19);
        sViewsWithIds.put(R.id.High_Quality_Export, 20);
        sViewsWithIds.put(R.id.constraintLayout3, 21);
        sViewsWithIds.put(R.id.textView12, 22);
        sViewsWithIds.put(R.id.other, 23);
        sViewsWithIds.put(R.id.tv_label_other, 24);
        sViewsWithIds.put(R.id.tv_support, 25);
        sViewsWithIds.put(R.id.banner, 26);
    }
    // listeners
    public final ClickHandler mCallback4;
    /**
     * Each handler is built once with this binding and its own number, and is final, so the same
     * objects are attached again on every full rebind.
     */
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback10;

    public PremiumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private PremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[25]
            );
        this.premiumTitle.setTag(null);
        this.removeAdsIcon.setTag(null);
        this.unlimitedDocsIcon.setTag(null);
        this.highQualityIcon.setTag(null);
        this.removeAdsText.setTag(null);
        this.unlimitedDocsText.setTag(null);
        this.removeAdsRow.setTag(null);
        this.unlimitedRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.highQualityRow.setTag(null);
        this.exportRow.setTag(null);
        this.shareIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        // Creating the handlers before requestRebind means the first pass finds every field set,
        // whenever it runs.
        mCallback8 = new ClickHandler(this, 8);
        mCallback3 = new ClickHandler(this, 3);
        mCallback7 = new ClickHandler(this, 7);
        mCallback11 = new ClickHandler(this, 11);
        mCallback2 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 6);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback9 = new ClickHandler(this, 9);
        mCallback10 = new ClickHandler(this, 10);
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public final void setViewModel(MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a flag set during the pass waits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction dirtyFlags is 0x2, so all eleven listeners are set;
            // after setViewModel alone it is 0x1, and 0x1 & 0x2 is 0, so none are.
            this.premiumTitle.setOnClickListener(mCallback3);
            this.removeAdsIcon.setOnClickListener(mCallback2);
            this.unlimitedDocsIcon.setOnClickListener(mCallback6);
            this.highQualityIcon.setOnClickListener(mCallback4);
            this.removeAdsText.setOnClickListener(mCallback5);
            this.unlimitedDocsText.setOnClickListener(mCallback1);
            this.removeAdsRow.setOnClickListener(mCallback11);
            this.unlimitedRow.setOnClickListener(mCallback8);
            this.highQualityRow.setOnClickListener(mCallback10);
            this.exportRow.setOnClickListener(mCallback9);
            this.shareIcon.setOnClickListener(mCallback7);
        }
    }

    // bit 0: viewModel changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every tagged view's ClickHandler lands here with its number. The premium card's rows, icons
     * and texts open the premium offer, as a tap on the card itself does.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId and the clicked view are not read; every handler number takes this one path.
        constraintContainer.performClick();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting bit 1 here makes the next pass attach every listener again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type makes the cast throw ClassCastException; null is stored as
            // is.
            setViewModel((MainActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the base passes 0 observed fields to its super
        // constructor.
        return false;
    }
}
