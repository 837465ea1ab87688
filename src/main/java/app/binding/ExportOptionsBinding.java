/*
 * Binds the export options dialog and drives one variable, enabled. The public constructor asks
 * mapBindings for a 21-slot array. The private constructor casts the slots into the base fields,
 * clears the tags on the ten views bound to enabled, and requests a first rebind. setEnabled and
 * setVariable record each change in dirtyFlags under the object's lock. executeBindings then
 * copies and clears the flags and applies a single visibility to all ten views at once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;

import com.normelia.base.pdf_scanner.BR;

public final class ExportOptionsBinding extends ExportOptionsBaseBinding {
    /**
     * Holds slots 11 to 20 only. Slots 1 to 10 are the views whose visibility executeBindings()
     * sets, and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 11);
        sparseIntArray.put(R.id.saveAs, 12);
        sparseIntArray.put(R.id.view1, 13);
        sparseIntArray.put(R.id.textView6, 14);
        sparseIntArray.put(R.id.radioGroup, 15);
        sparseIntArray.put(R.id.pdfButton, 16);
        sparseIntArray.put(R.id.jpgButton, 17);
        sparseIntArray.put(R.id.ic_lock, 18);
        sparseIntArray.put(R.id.cancleButton, 19);
        sparseIntArray.put(R.id.okButton, 20);
    }

    /**
     * Bit 1 means enabled changed and bit 2 means invalidate everything. executeBindings reacts
     * only to these two bits.
     */
    public long dirtyFlags;

    public ExportOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root at 0, the ten toggled views at 1 to 10, and the ten ids in viewIds at
        // 11 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private ExportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 19 (id cancleButton) becomes cancelButton, slot 1 becomes saveAsLabel,
        // and slot 2 becomes separatorBottom. A view of the wrong type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, (TextView) bindings[19], (CheckBox) bindings[3], (TextView) bindings[4], (CheckBox) bindings[5], (TextView) bindings[6], (CheckBox) bindings[7], (TextView) bindings[8], (CheckBox) bindings[9], (TextView) bindings[10], (ImageView) bindings[18], (RadioButton) bindings[16], (TextView) bindings[20], (RadioButton) bindings[17], (RadioGroup) bindings[15], (EditText) bindings[14], (TextView) bindings[1], (View) bindings[11], (View) bindings[13], (View) bindings[2]);
        this.dirtyFlags = -1L;
        // Views that have no field here are still checked for their type.
        TextView saveAsText = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The views cleared here are exactly slots 1 to 10, the same views executeBindings()
        // toggles.
        this.pdfCheck.setTag(null);
        this.pdfLabel.setTag(null);
        this.jpgCheck.setTag(null);
        this.jpgLabel.setTag(null);
        this.pngCheck.setTag(null);
        this.pngLabel.setTag(null);
        this.textCheck.setTag(null);
        this.textLabel.setTag(null);
        this.saveAsLabel.setTag(null);
        this.separatorBottom.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass apply visibility even if setEnabled is never called, so
            // the ten views start INVISIBLE.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setEnabled that arrives during the
            // view updates leaves bit 1 set for a later pass.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        int visibilityValue = 0;
        
        // Mask 3 combines bit 1 (enabled changed) and bit 2 (invalidate all).
        long dirtyFlagsFinal = dirtyFlagsLocal & 3L;
        if (dirtyFlagsFinal != 0) {
            // Null counts as false, which avoids an unboxing NullPointerException.
            boolean enabledValue = enabled == null ? false : enabled;
            if (dirtyFlagsFinal != 0) {
                dirtyFlagsLocal |= enabledValue ? 8L : 4L;
            }
            // INVISIBLE, not GONE. Hidden rows keep their space, so the layout does not shift when
            // enabled changes.
            visibilityValue = enabledValue ? View.VISIBLE : View.INVISIBLE;
        }
        // When either bit is set, every one of the ten views gets the same value, so they always
        // change together.
        if ((dirtyFlagsLocal & 3L) != 0) {
            this.pdfCheck.setVisibility(visibilityValue);
            this.pdfLabel.setVisibility(visibilityValue);
            this.jpgCheck.setVisibility(visibilityValue);
            this.jpgLabel.setVisibility(visibilityValue);
            this.pngCheck.setVisibility(visibilityValue);
            this.pngLabel.setVisibility(visibilityValue);
            this.textCheck.setVisibility(visibilityValue);
            this.textLabel.setVisibility(visibilityValue);
            this.saveAsLabel.setVisibility(visibilityValue);
            this.separatorBottom.setVisibility(visibilityValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has consumed the latest change.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setEnabled(Boolean bindingEnabled) {
        // The value is stored before the dirty bit is set, so the pass requested below sees it.
        this.enabled = bindingEnabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners registered for the BR.enabled property.
        notifyPropertyChanged(BR.enabled);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2 alone, which executeBindings handles the same way as
            // a change to enabled.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.enabled == variableId) {
            // A non-Boolean throws ClassCastException here. Null is accepted and later read as
            // false.
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor registers 0 observable fields, so there is nothing to report.
        return false;
    }
}
