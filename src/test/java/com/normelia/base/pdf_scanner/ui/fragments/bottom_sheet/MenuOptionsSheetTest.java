/*
 * Opens the file options sheet in two ways, through the navigation graph from Files and directly
 * through show, and checks what two of its labels do. Share must start a chooser whose send intent
 * has type application/pdf and a content URI ending in the file name. It must also leave the file
 * on disk and return navigation to Files. Rename must add a RenameFragment to the sheet's own
 * child manager.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.AppStart;
import com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer.PdfViewerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MenuOptionsSheetTest {
    @Test
    public void theShareLabelOffersThePdfsContentUriAndClosesTheSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.relaunch();
        // Writes a one-page PDF named scan.pdf. Only its name, not its path, goes into the uri
        // argument below.
        File file = PdfViewerTest.writePdf("scan.pdf", 1, false);
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        // Navigating to Files first puts it under the sheet on the back stack, which is where the
        // final assertion expects to be after sharing.
        nav.navigate(R.id.fileFragment);
        Bundle args = new Bundle();
        args.putString("uri", file.getName());
        nav.navigate(R.id.action_fileFragment_to_menuOptionsFragment, args);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.menuOptionsFragment, nav.getCurrentDestination().getId());
        // Index 1 because the host's child manager holds the Files fragment first and the sheet
        // shown over it second.
        MenuOptionsFragment sheet = (MenuOptionsFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host)).getChildFragmentManager().getFragments().get(1);

        sheet.getBinding().shareLabel.performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = PdfViewerTest.chooser(activity);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Sharing hands out a URI, so the file must still exist afterwards.
        assertTrue(stream.toString().endsWith("scan.pdf"));
        assertTrue(file.isFile());
        assertEquals(R.id.fileFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void theRenameLabelOpensTheRenameSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.relaunch();
        MenuOptionsFragment sheet = new MenuOptionsFragment();
        // No file named x.pdf is written. This test only checks that the rename sheet opens.
        sheet.setArguments(new sheets.MenuOptionsFragmentArgs("x.pdf").toBundle());
        sheet.show(activity.getSupportFragmentManager(), "menu");
        ShadowLooper.idleMainLooper();

        sheet.getBinding().renameLabel.performClick();
        ShadowLooper.idleMainLooper();
        // The rename sheet is looked up by tag in the sheet's child manager, so adding it to the
        // activity's manager would fail this check.
        assertTrue(sheet.getChildFragmentManager().findFragmentByTag("RenameFragment") instanceof RenameFragment);
    }
}
