/*
 * Handles a checked change for the fourth export option, gated on n_2.h(AppConfig.instance). When
 * the box is checked and that call returns true, it stores saveMode 4, highlights the text label
 * with done_button, greys the other labels and unchecks the pdf, jpg and png boxes. When the call
 * returns false, it unchecks textCheck and calls AdManager.Launcher with "save_doc", whatever the
 * checked state.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;

import androidx.activity.n_2;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.binding.ExportOptionsBaseBinding;
import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class SaveModeFourListener implements CompoundButton.OnCheckedChangeListener {
    public final SaveFragment fragment;

    public SaveModeFourListener(SaveFragment saveFragment) {
        this.fragment = saveFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SaveFragment this$0 = this.fragment;
        int i = SaveFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Shared by both paths: it holds textCheck when the gate fails and pngCheck in the mode
        // branch; starting null lets a missing binding skip the uncheck.
        CompoundButton checkBox = null;
        // Cases: checked and h true falls through to the mode branch; h false, checked or not,
        // unchecks and launches; unchecked and h true returns with no change.
        if (!z || !n_2.h(AppConfig.instance)) {
            if (!n_2.h(AppConfig.instance)) {
                ExportOptionsBaseBinding exportOptionsBaseBinding = this$0.binding;
                if (exportOptionsBaseBinding != null) {
                    checkBox = exportOptionsBaseBinding.textCheck;
                }
                if (checkBox != null) {
                    // Clears the tick before the launcher runs, so the box does not stay checked
                    // when the gate fails; if the state changes, textCheck's own listener fires
                    // with false.
                    checkBox.setChecked(false);
                }
                FragmentActivity requireActivity = this$0.requireActivity();
                AppConfig.Ads.get();
                AdManager adManager = AdManager.instance;
                adManager.getClass();
                AdManager.Launcher.launch(requireActivity, "save_doc", -1);
                return;
            }
            return;
        }
        // Only reached with the box checked and the gate passed, so saveMode never becomes 4
        // otherwise.
        this$0.saveMode = 4;
        // Always true here, since every unchecked event has already returned above.
        if (z) {
            ExportOptionsBaseBinding exportOptionsBaseBinding2 = this$0.binding;
            TextView textView = exportOptionsBaseBinding2 != null ? exportOptionsBaseBinding2.pdfLabel : null;
            if (textView != null) {
                textView.setTextColor(this$0.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding3 = this$0.binding;
            TextView textView2 = exportOptionsBaseBinding3 != null ? exportOptionsBaseBinding3.jpgLabel : null;
            if (textView2 != null) {
                textView2.setTextColor(this$0.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding4 = this$0.binding;
            TextView textView3 = exportOptionsBaseBinding4 != null ? exportOptionsBaseBinding4.pngLabel : null;
            if (textView3 != null) {
                textView3.setTextColor(this$0.getResources().getColor(R.color.text_color_1));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding5 = this$0.binding;
            TextView textView4 = exportOptionsBaseBinding5 != null ? exportOptionsBaseBinding5.textLabel : null;
            if (textView4 != null) {
                // The text label alone gets done_button; the other three keep text_color_1.
                textView4.setTextColor(this$0.getResources().getColor(R.color.done_button));
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding6 = this$0.binding;
            CompoundButton checkBox2 = exportOptionsBaseBinding6 != null ? exportOptionsBaseBinding6.pdfCheck : null;
            if (checkBox2 != null) {
                // The other three boxes are cleared so only one format stays selected; each
                // uncheck fires that box's listener only if its state changes.
                checkBox2.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding7 = this$0.binding;
            CompoundButton checkBox3 = exportOptionsBaseBinding7 != null ? exportOptionsBaseBinding7.jpgCheck : null;
            if (checkBox3 != null) {
                checkBox3.setChecked(false);
            }
            ExportOptionsBaseBinding exportOptionsBaseBinding8 = this$0.binding;
            if (exportOptionsBaseBinding8 != null) {
                checkBox = exportOptionsBaseBinding8.pngCheck;
            }
            if (checkBox != null) {
                checkBox.setChecked(false);
            }
        }
    }
}
