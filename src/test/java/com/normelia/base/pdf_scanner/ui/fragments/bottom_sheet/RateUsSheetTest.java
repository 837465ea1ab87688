/*
 * Reaches the rating sheet as a user does, by pressing back once on Home, then sets the stars and
 * checks what submit does. Five stars writes a preferences flag, opens the store page and closes
 * the sheet. On a later run, back then offers the exit dialog instead. Four and a half stars opens
 * a feedback dialog wide enough for its contents. Dropping to zero shows a toast and disables
 * submit. open fills the activity and nav fields that each test reads afterwards, so it must run
 * first.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateUsSheetTest {
    private FragmentActivity activity;
    private NavController nav;

    /**
     * relaunch resets HomeFragment.rateAsked, so every call gets the first-back rating prompt
     * again.
     */
    private RateUsFragment open(float stars) throws Exception {
        activity = (FragmentActivity) AppStart.relaunch();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        nav = host.getNavController();
        // The first back on Home asks for a rating.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        // Index 1 is the sheet shown over Home in the host's child manager.
        RateUsFragment sheet = (RateUsFragment) host.getChildFragmentManager().getFragments().get(1);
        // The rating is set directly on the bar, and the submit text checked by each test follows
        // from the value chosen here.
        sheet.binding.ratingBar.setRating(stars);
        return sheet;
    }

    @Test
    public void fiveStarsStoresTheRatingAndOpensTheStorePage() throws Exception {
        RateUsFragment sheet = open(5f);
        assertEquals(activity.getString(R.string.ph_rate_on_google_play), sheet.binding.submitButton.getText().toString());
        sheet.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        // key3 in my_preferences must be true after a five-star submit. The relaunch below keeps
        // the same Application preferences, since returningUser only adds the intro flag.
        assertTrue(activity.getSharedPreferences("my_preferences", 0).getBoolean("key3", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The expected link is built from the running package name, so it follows the application
        // id of the build under test.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        // Only checks that the sheet closed, wherever navigation went after it.
        assertFalse(nav.getCurrentDestination().getId() == R.id.rateUsFragment);

        // Once 5 stars were given, the first back of a later run offers the exit sheet.
        activity = (FragmentActivity) AppStart.relaunch();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.label(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exit").isShown());
    }

    @Test
    public void fourAndAHalfStarsOpenTheFeedbackDialog() throws Exception {
        RateUsFragment sheet = open(4.5f);
        assertEquals(activity.getString(R.string.ph_give_feedback), sheet.binding.submitButton.getText().toString());
        sheet.binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();

        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // The dialog is wide enough for its texts and buttons: more than half the screen.
        for (int id : new int[] {R.id.rateustitle, R.id.edit_query, R.id.exit, R.id.submit}) {
            View view = feedback.findViewById(id);
            // Each of the four views must be shown and wider than half the display width. A dialog
            // shrunk to its content fails, even when everything in it is visible.
            assertTrue(view.isShown() && view.getWidth() > activity.getResources().getDisplayMetrics().widthPixels / 2);
        }
        assertFalse(nav.getCurrentDestination().getId() == R.id.rateUsFragment);
        // No looper idle follows the click, so Exit must close the dialog within performClick
        // itself.
        feedback.findViewById(R.id.exit).performClick();
        assertFalse(feedback.isShowing());
    }

    @Test
    public void noStarsShowsItsMessageAndDisablesTheButton() throws Exception {
        // Starting at three stars makes the drop to zero a change the rating bar reports. The
        // toast and the disabled button come from that change alone, with no submit tap.
        RateUsFragment sheet = open(3f);
        sheet.binding.ratingBar.setRating(0f);
        assertEquals(activity.getString(R.string.ph_please_select_at_least), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.binding.submitButton.isEnabled());
    }
}
