/*
 * Reacts to the second export option being checked. It stores saveMode 2, colors the jpg label
 * done_button and the pdf, png and text labels text_color_1, then unchecks the pdf, png and text
 * boxes so a single format remains. An unchecked event is ignored. Every view is reached through a
 * null-checked binding, so with no binding only the mode changes.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;

import app.binding.ExportOptionsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SaveModeTwoListener implements CompoundButton.OnCheckedChangeListener {
    public final SaveFragment fragment;

    public SaveModeTwoListener(SaveFragment saveFragment) {
        this.fragment = saveFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            // Set only when checked: unchecking the other boxes below must not take it back.
            fragment.saveMode = 2;
            ExportOptionsBaseBinding exportOptionsBaseBinding = fragment.binding;
            TextView pdfLabel = exportOptionsBaseBinding != null ? exportOptionsBaseBinding.pdfLabel : null;
            if (pdfLabel != null) {
                pdfLabel.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding2 = fragment.binding;
            TextView jpgLabel = exportOptionsBaseBinding2 != null ? exportOptionsBaseBinding2.jpgLabel : null;
            if (jpgLabel != null) {
                // The jpg label gets the highlight; each sibling mode listener resets it to
                // text_color_1 when its own box is checked.
                jpgLabel.setTextColor(fragment.getResources().getColor(R.color.done_button));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding3 = fragment.binding;
            TextView pngLabel = exportOptionsBaseBinding3 != null ? exportOptionsBaseBinding3.pngLabel : null;
            if (pngLabel != null) {
                pngLabel.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding4 = fragment.binding;
            TextView textLabel = exportOptionsBaseBinding4 != null ? exportOptionsBaseBinding4.textLabel : null;
            if (textLabel != null) {
                textLabel.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding5 = fragment.binding;
            // Starts null so a missing binding skips the text box uncheck.
            CompoundButton textCheck = null;
            CompoundButton pdfCheck = exportOptionsBaseBinding5 != null ? exportOptionsBaseBinding5.pdfCheck : null;
            if (pdfCheck != null) {
                // setChecked(false) fires the pdf box's listener only if it was checked. Mode
                // listeners do nothing on false, so saveMode stays 2, except SaveModeFourListener:
                // with n_2.h false it unchecks textCheck and calls the launcher.
                pdfCheck.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding6 = fragment.binding;
            CompoundButton pngCheck = exportOptionsBaseBinding6 != null ? exportOptionsBaseBinding6.pngCheck : null;
            if (pngCheck != null) {
                pngCheck.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding7 = fragment.binding;
            if (exportOptionsBaseBinding7 != null) {
                textCheck = exportOptionsBaseBinding7.textCheck;
            }
            if (textCheck != null) {
                // E.g. switching from png to jpg: pngCheck was cleared above, and saveMode stays 2
                // because unchecked events never change it.
                textCheck.setChecked(false);
            }
        }
    }
}
