package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;

import app.binding.ExportOptionsBaseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Export option for saveMode 3. When checked, it highlights pngLabel and resets the other three
 * labels. It also unchecks the pdf, jpg and text boxes so only one option stays checked.
 */
public final class SaveModeThreeListener implements CompoundButton.OnCheckedChangeListener {
    public final SaveFragment fragment;

    public SaveModeThreeListener(SaveFragment saveFragment) {
        this.fragment = saveFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SaveFragment this$0 = this.fragment;
        int i = SaveFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            // Set only when checked: unchecking the other boxes below must not take it back.
            this$0.saveMode = 3;
            ExportOptionsBaseBinding exportOptionsBaseBinding = this$0.binding;
            TextView textView = exportOptionsBaseBinding != null ? exportOptionsBaseBinding.pdfLabel : null;
            if (textView != null) {
                textView.setTextColor(this$0.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding2 = this$0.binding;
            TextView textView2 = exportOptionsBaseBinding2 != null ? exportOptionsBaseBinding2.jpgLabel : null;
            if (textView2 != null) {
                textView2.setTextColor(this$0.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding3 = this$0.binding;
            TextView textView3 = exportOptionsBaseBinding3 != null ? exportOptionsBaseBinding3.pngLabel : null;
            if (textView3 != null) {
                textView3.setTextColor(this$0.getResources().getColor(R.color.done_button));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding4 = this$0.binding;
            TextView textView4 = exportOptionsBaseBinding4 != null ? exportOptionsBaseBinding4.textLabel : null;
            if (textView4 != null) {
                textView4.setTextColor(this$0.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding5 = this$0.binding;
            // Stays null without a binding, so textCheck is then left untouched.
            CompoundButton compoundButton2 = null;
            // setChecked(false) on a box that is currently checked fires that box's own change
            // listener with false.
            CompoundButton checkBox = exportOptionsBaseBinding5 != null ? exportOptionsBaseBinding5.pdfCheck : null;
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding6 = this$0.binding;
            CompoundButton checkBox2 = exportOptionsBaseBinding6 != null ? exportOptionsBaseBinding6.jpgCheck : null;
            if (checkBox2 != null) {
                checkBox2.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding7 = this$0.binding;
            if (exportOptionsBaseBinding7 != null) {
                compoundButton2 = exportOptionsBaseBinding7.textCheck;
            }
            if (compoundButton2 != null) {
                compoundButton2.setChecked(false);
            }
        }
    }
}
