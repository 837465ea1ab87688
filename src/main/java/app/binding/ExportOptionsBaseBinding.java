/*
 * Declares the export options dialog's view holder: final references to its check boxes, labels,
 * radio buttons, name input, buttons and separators, each set once in the constructor, plus an
 * enabled variable. ExportOptionsBinding looks the views up and passes them in this constructor's
 * order. It then implements setEnabled to store the value and schedule a rebind that shows or
 * hides ten of these views together.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExportOptionsBaseBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final CheckBox pdfCheck;
    public final TextView pdfLabel;
    public final CheckBox jpgCheck;
    public final TextView jpgLabel;
    public final CheckBox pngCheck;
    public final TextView pngLabel;
    public final CheckBox textCheck;
    public final TextView textLabel;
    public final ImageView lockIcon;
    public final RadioButton pdfRadio;
    public final TextView okButton;
    public final RadioButton jpgRadio;
    public final RadioGroup formatGroup;
    public final EditText nameInput;
    public final TextView saveAsLabel;
    public final View separatorTop;
    public final View separatorMiddle;
    public final View separatorBottom;

    /**
     * Holds the last value given to setEnabled. ExportOptionsBinding treats null as false, which
     * makes the four check boxes, their labels, saveAsLabel and separatorBottom INVISIBLE when
     * bindings run.
     */
    public Boolean enabled;

    /**
     * Order matters here. Many parameters share the TextView or View type, so passing them in
     * another order compiles but binds the wrong view to a field.
     */
    public ExportOptionsBaseBinding(Object bindingComponent, View root, TextView cancelButton, CheckBox pdfCheck, TextView pdfLabel, CheckBox jpgCheck, TextView jpgLabel, CheckBox pngCheck, TextView pngLabel, CheckBox textCheck, TextView textLabel, ImageView lockIcon, RadioButton pdfRadio, TextView okButton, RadioButton jpgRadio, RadioGroup formatGroup, EditText nameInput, TextView saveAsLabel, View separatorTop, View separatorMiddle, View separatorBottom) {
        // 0 observable fields, so the subclass never receives field-change callbacks.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.pdfCheck = pdfCheck;
        this.pdfLabel = pdfLabel;
        this.jpgCheck = jpgCheck;
        this.jpgLabel = jpgLabel;
        this.pngCheck = pngCheck;
        this.pngLabel = pngLabel;
        this.textCheck = textCheck;
        this.textLabel = textLabel;
        this.lockIcon = lockIcon;
        this.pdfRadio = pdfRadio;
        this.okButton = okButton;
        this.jpgRadio = jpgRadio;
        this.formatGroup = formatGroup;
        this.nameInput = nameInput;
        this.saveAsLabel = saveAsLabel;
        this.separatorTop = separatorTop;
        this.separatorMiddle = separatorMiddle;
        this.separatorBottom = separatorBottom;
    }

    /**
     * ExportOptionsBinding implements this, and its setVariable also reaches it for BR.enabled.
     */
    public abstract void setEnabled(Boolean enabled);
}
