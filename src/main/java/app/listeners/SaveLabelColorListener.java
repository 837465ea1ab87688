/*
 * On a change to checked, colors the pdf radio's text text_color_1 and the jpg radio's text_color.
 * A change to unchecked leaves both colors as they are. SaveLabelInvertedColorListener applies the
 * same two colors the other way round.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;

import app.binding.ExportOptionsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SaveLabelColorListener implements CompoundButton.OnCheckedChangeListener {
    public final SaveFragment fragment;

    public SaveLabelColorListener(SaveFragment saveFragment) {
        this.fragment = saveFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            ExportOptionsBaseBinding exportOptionsBaseBinding = fragment.binding;
            // Binding is read and null-checked before each view, so a missing binding skips both
            // color changes.
            TextView pdfRadio = exportOptionsBaseBinding != null ? exportOptionsBaseBinding.pdfRadio : null;
            if (pdfRadio != null) {
                pdfRadio.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding2 = fragment.binding;
            TextView jpgRadio = exportOptionsBaseBinding2 != null ? exportOptionsBaseBinding2.jpgRadio : null;
            if (jpgRadio != null) {
                jpgRadio.setTextColor(fragment.getResources().getColor(R.color.text_color));
            }
        }
    }
}
