package app.ui2;

import android.app.Activity;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer.PdfViewerFragment;

import app.binding.PdfItemBaseBinding;

import dialogs.PopupDialog;

import helpers.UiHelper;

import pdfcallbacks.PdfViewerCallback;

import pdfsource.UriDocumentSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * On click, reopens the PDF at uri with the typed password. A blank entry shows a snackbar and
 * leaves the dialog open.
 */
public final class PasswordSaveListener implements View.OnClickListener {
    public final EditText passwordField;

    public final PdfViewerFragment pdfFragment;

    public final Uri uri;

    public final PopupDialog dialog;

    public PasswordSaveListener(EditText passwordField, PdfViewerFragment pdfFragment, Uri uri, PopupDialog dialog) {
        this.passwordField = passwordField;
        this.pdfFragment = pdfFragment;
        this.uri = uri;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText passwordField = this.passwordField;
        PdfViewerFragment pdfFragment = this.pdfFragment;
        Uri uri = this.uri;
        PopupDialog dialog = this.dialog;
        final int ARG = PdfViewerFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(pdfFragment, "this$0");
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        if(UiHelper.instance == null){
            UiHelper.instance = new UiHelper();
        }
        Intrinsics.checkNotNull(UiHelper.instance);
        // isPasswordValid is true exactly when the text is null or blank after trimming, and the
        // true branch rejects the input.
        boolean isPasswordValid;
        Editable text = passwordField.getText();
        if (text != null){
            String x = text.toString();
            // Trim characters up to and including the space from both ends
            {
                // Example: "  ab " gives o=2, x_len=3, result "ab". All blank "   " ends with o=3,
                // x_len=2, so subSequence(3,3) is "".
                int o = 0;
                int x_len = x.length() - 1;
                boolean stop = false;
                while (o <= x_len) {
                    int y = stop!=false?x_len:o;
                    // Any char at or below U+0020 counts as blank, control characters included.
                    boolean is_whitespace = Intrinsics.compare(x.charAt(y), 32)<=0;

                    if (!stop) {
                        if (!is_whitespace) stop = true;
                        else o++;
                    }
                    else {
                        if (!is_whitespace) break;
                        else x_len--;
                    }
                }
                x = x.subSequence(o, x_len+1).toString();
            }

            isPasswordValid = x.equals("");
        }
        else isPasswordValid = true;

        if (isPasswordValid) {
            if(UiHelper.instance == null){
                UiHelper.instance = new UiHelper();
            }
            Intrinsics.checkNotNull(UiHelper.instance);
            Activity activity = pdfFragment.mActivity;
            Intrinsics.checkNotNull(activity);
            // Needs the fragment's activity to be set, because the snackbar is anchored to its
            // content view.
            View contentView = activity.findViewById(android.R.id.content);
            CharSequence invalidMessage = contentView
                    .getResources()
                    .getText(R.string.snackbar_password_cannot_be_blank);
            Snackbar.make(
                    contentView,
                    invalidMessage,
                    Snackbar.LENGTH_LONG
            ).show();
        } else {
            PdfItemBaseBinding pdfItemBinding = pdfFragment.binding;
            // If the binding or PDF view is gone, nothing is reloaded, but the dialog is still
            // dismissed.
            if (pdfItemBinding != null) {
                PDFView pdfView = pdfItemBinding.pdfView;
                if (pdfView != null) {
                    PDFView.Configurator configurator = pdfView.new Configurator(new UriDocumentSource(uri));
                    // The raw, untrimmed text is passed. Trimming only decides blankness, so
                    // spaces inside a password are kept.
                    configurator.password = passwordField.getText().toString();
                    configurator.onLoadCompleteListener = new PdfViewerCallback(pdfFragment);
                    configurator.load();
                }
            }

            // Close the dialog
            dialog.dismiss();
        }
    }
}
