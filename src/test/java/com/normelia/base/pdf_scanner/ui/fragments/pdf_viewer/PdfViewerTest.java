/*
 * Writes small PDF files into the public Documents directory and opens them in the PDF viewer
 * through home's generated navigation action, checking page counts, sharing and the password
 * prompt. writePdf and chooser are public static and openFromHome package-visible, so other tests
 * can build files and read started choosers the same way. Each test relaunches the app before
 * writing its file, then drives the viewer and its dialogs directly instead of through home's
 * list.
 */
package com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.google.android.material.snackbar.Snackbar;
import com.normelia.base.pdf_scanner.AppStart;

import app.home.ActionHomeToPdfViewer;
import dialogs.DialogButton;
import dialogs.PopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {
    /** A PDF of the given pages, written as text; encrypted ones carry an /Encrypt entry. */
    public static File writePdf(String name, int pages, boolean encrypted) throws Exception {
        // Object 1 is the catalog and object 2 the page tree; pages are numbered from 3, so three
        // pages are objects 3, 4 and 5.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
        }
        // For three pages this writes /Kids [3 0 R 4 0 R 5 0 R ] /Count 3, which is the count the
        // viewer is expected to report.
        pdf.append("2 0 obj << /Type /Pages /Kids [").append(kids).append("] /Count ").append(pages).append(" >> endobj\n");
        for (int i = 0; i < pages; i++) {
            // Each page is 612 by 792 points with no content.
            pdf.append(3 + i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] >> endobj\n");
        }
        // Object 99 is never written; the /Encrypt entry in the trailer is all that marks the file
        // encrypted.
        pdf.append("trailer << /Root 1 0 R").append(encrypted ? " /Encrypt 99 0 R" : "").append(" >>\n%%EOF\n");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // The result of mkdirs is not checked; the directory may already exist from an earlier
        // write.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // ISO-8859-1 writes each char as a single byte, so the text becomes the file's bytes
            // unchanged.
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
        return file;
    }

    static PdfViewerFragment openFromHome(FragmentActivity activity, File file) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Navigates straight to the viewer with the directions home uses, carrying the absolute
        // path.
        host.getNavController().navigate(new ActionHomeToPdfViewer(file.getAbsolutePath()));
        // Idling commits the navigation so the viewer is the primary fragment below.
        ShadowLooper.idleMainLooper();
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The cast fails if the shown destination is not the viewer.
        return (PdfViewerFragment) shown;
    }

    /** The chooser that a share started, waiting for its background start. */
    public static Intent chooser(FragmentActivity activity) throws InterruptedException {
        // Up to 100 polls 20 ms apart, about two seconds, since the share starts its chooser from
        // background work.
        for (int i = 0; i < 100; i++) {
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // seen only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no chooser started");
    }

    @Test
    public void aGeneratedPdfOpensWithItsPageCountAndSharesItsContentUri() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.relaunch();
        File file = writePdf("three.pdf", 3, false);

        PdfViewerFragment viewer = openFromHome(activity, file);
        assertEquals(3, viewer.getPageCount());
        assertEquals("three.pdf", viewer.binding.fileName.getText().toString());

        viewer.binding.shareIcon.performClick();
        Intent chooser = chooser(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI ending with its name, not as a file path.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.toString().endsWith("three.pdf"));
    }

    @Test
    public void anEncryptedPdfAsksForItsPasswordRefusesABlankOneAndHandsOnTheRest() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.relaunch();
        File file = writePdf("locked.pdf", 2, true);

        PdfViewerFragment viewer = openFromHome(activity, file);
        // An encrypted file shows no pages until a password is given, and the prompt opens by
        // itself.
        assertEquals(0, viewer.getPageCount());
        PopupDialog dialog = (PopupDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText password = dialog.builder.customView.findViewById(R.id.password);
        TextView save = dialog.getActionButton(DialogButton.POSITIVE);
        // With the field empty, the save button starts disabled.
        assertFalse(save.isEnabled());

        // Whitespace enables the button, but a click refuses it as blank: the dialog stays, no
        // pages load and a snackbar says why.
        password.setText("   ");
        assertTrue(save.isEnabled());
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(0, viewer.getPageCount());
        TextView snackbarText = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.snackbar_password_cannot_be_blank), snackbarText.getText().toString());

        // Any non-blank password is handed on, and the dialog closes with both pages loaded.
        password.setText("secret");
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(2, viewer.getPageCount());
    }
}
