package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;

import app.binding.ExportOptionsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Export option for saveMode 2. When checked, it highlights jpgLabel and resets the other three
 * labels. It also unchecks the pdf, png and text boxes so only one option stays checked.
 */
public final class SaveModeTwoListener implements CompoundButton.OnCheckedChangeListener {
    public final SaveFragment fragment;

    public SaveModeTwoListener(SaveFragment saveFragment) {
        this.fragment = saveFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            // Set only when checked: unchecking the other boxes below must not take it back.
            fragment.saveMode = 2;
            ExportOptionsBaseBinding exportOptionsBaseBinding = fragment.binding;
            TextView textView = exportOptionsBaseBinding != null ? exportOptionsBaseBinding.pdfLabel : null;
            if (textView != null) {
                textView.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding2 = fragment.binding;
            TextView textView2 = exportOptionsBaseBinding2 != null ? exportOptionsBaseBinding2.jpgLabel : null;
            if (textView2 != null) {
                textView2.setTextColor(fragment.getResources().getColor(R.color.done_button));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding3 = fragment.binding;
            TextView textView3 = exportOptionsBaseBinding3 != null ? exportOptionsBaseBinding3.pngLabel : null;
            if (textView3 != null) {
                textView3.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding4 = fragment.binding;
            TextView textView4 = exportOptionsBaseBinding4 != null ? exportOptionsBaseBinding4.textLabel : null;
            if (textView4 != null) {
                textView4.setTextColor(fragment.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding5 = fragment.binding;
            // Stays null without a binding, so textCheck is then left untouched.
            CompoundButton compoundButton2 = null;
            // setChecked(false) on a box that is currently checked fires that box's own change
            // listener with false.
            CompoundButton checkBox = exportOptionsBaseBinding5 != null ? exportOptionsBaseBinding5.pdfCheck : null;
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding6 = fragment.binding;
            CompoundButton checkBox2 = exportOptionsBaseBinding6 != null ? exportOptionsBaseBinding6.pngCheck : null;
            if (checkBox2 != null) {
                checkBox2.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding7 = fragment.binding;
            if (exportOptionsBaseBinding7 != null) {
                compoundButton2 = exportOptionsBaseBinding7.textCheck;
            }
            if (compoundButton2 != null) {
                compoundButton2.setChecked(false);
            }
        }
    }
}
