/*
 * Opens the save sheet on the main screen and checks how its controls turn into requests on the
 * activity's ScanViewModel. ScanSharedState.currentPath seeds the name box before navigation, and
 * OK writes the typed name back to it. The PDF or JPG choice decides whether the create-PDF event
 * or the save-images event gets a value. The checkboxes set saveMode to 1, 2 or 3. While the user
 * is not premium, the text box starts the premium offer instead of becoming checked.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.AppStart;
import com.normelia.base.pdf_scanner.ui.viewmodel.ScanViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;
import app.shared.ScanSharedState;

@RunWith(RobolectricTestRunner.class)
public class SaveFragmentTest {
    private FragmentActivity activity;
    private NavHostFragment host;
    private SaveFragment save;
    private ScanViewModel scan;

    @Before
    public void openTheSaveSheet() throws Exception {
        activity = (FragmentActivity) AppStart.relaunch();
        // The nav host is found by type, since the activity's manager may hold other fragments
        // too.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                host = (NavHostFragment) fragment;
            }
        }
        // Set before navigating, because the first test expects the name box to show this value
        // when the sheet opens.
        ScanSharedState.currentPath = "Scan_1";
        host.getNavController().navigate(R.id.saveFragment);
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof SaveFragment) {
                save = (SaveFragment) fragment;
            }
        }
        // Scoped to the activity, so this is the same instance the sheet posts its events to, as
        // the assertions rely on.
        scan = new ViewModelProvider(activity).get(ScanViewModel.class);
    }

    /** Taps the view as a user does: only a view that is shown can be tapped. */
    private static void tap(View view) {
        // Asserting isShown first stops a test from clicking a view that the current radio choice
        // hides, which performClick alone would allow.
        assertTrue(view.isShown());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void okAsksForAPdfUnderTheTypedName() {
        assertEquals("Scan_1", save.binding.nameInput.getText().toString());
        save.binding.nameInput.setText("Receipts");
        // JPG and then PDF: switching back must leave a PDF request with no images event.
        tap(save.binding.jpgRadio);
        tap(save.binding.pdfRadio);
        tap(save.binding.okButton);
        assertEquals("Receipts", ScanSharedState.currentPath);
        assertEquals(Boolean.TRUE, scan.getCreatePdfEvent().getValue());
        // assertNull shows that the images event was never set, not just set to another value.
        assertNull(scan.getSaveImagesEvent().getValue());
    }

    @Test
    public void okWithJpgAsksForImagesAtTheCheckedLevel() {
        assertEquals("JPG", save.binding.jpgRadio.getText().toString());
        tap(save.binding.jpgRadio);
        tap(save.binding.pdfCheck);
        tap(save.binding.jpgCheck);
        // With pdf then jpg checked the level is 2, and adding png raises it to 3, so the latest
        // box decides.
        assertEquals(2, save.saveMode);
        tap(save.binding.pngCheck);
        assertEquals(3, save.saveMode);
        tap(save.binding.jpgCheck);
        // Rechecking jpg clears png, so the boxes act as one choice and the level falls back to 2,
        // the value OK sends below.
        assertFalse(save.binding.pngCheck.isChecked());
        tap(save.binding.okButton);
        assertEquals(Integer.valueOf(2), scan.getSaveImagesEvent().getValue());
    }

    @Test
    public void textWhileNotPremiumOpensTheOfferAndStaysUnchecked() {
        tap(save.binding.textCheck);
        assertFalse(save.binding.textCheck.isChecked());
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdManager.ACTION_PREMIUM_OFFER, offer.getAction());
        // The offer intent names save_doc as its source, and saveMode must not become 4.
        assertEquals("save_doc", offer.getStringExtra("source"));
        assertTrue(save.saveMode != 4);
    }
}
