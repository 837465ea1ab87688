/*
 * Drives the premium screens' click listeners inside activities under Robolectric. Rate dialogs
 * are shown through the fragment manager, and the main looper is idled so they attach. A positive
 * click must log the positive events, record the answer, request a review and dismiss the dialog.
 * The start-like-pro button must start the main activity and finish the offer screen.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.normelia.base.pdf_scanner.ui.MainActivity;
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import app.ui.ClickHandler;
import eh.h_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The premium screens' handlers, against the PremiumHelper stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumHandlersTest {
    private static RateBarDialog show(AppCompatActivity activity, Bundle args) {
        RateBarDialog dialog = new RateBarDialog();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "rate");
        // Idling lets the show transaction commit, so the dialog is added before any click.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void positiveAnswersOfBothRateDialogsAskForAReviewAndRecordIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        h_2 helper = h_2.a_2.a();
        // The stand-in outlives a test, so only the requests made here are compared.
        int before = helper.getReviewRequests().size();
        Bundle relaunch = new Bundle();
        relaunch.putString("arg_rate_source", "relaunch");
        RateBarDialog first = show(activity, relaunch);

        // With the relaunch source, kind 6 of this listener logs both positive events, sets p0 and
        // dismisses the dialog.
        new ActionClickListener(first, 6).onClick(null);
        ShadowLooper.idleMainLooper();
        assertTrue(helper.analytics.getLogged().contains("positive"));
        assertTrue(helper.events.getLogged().contains("Rate_us_positive"));
        assertTrue(first.p0);
        assertFalse(first.isAdded());

        RateBarDialog second = show(activity, new Bundle());
        // The listener carries the rating 5, which the dialog stores before it records the
        // positive result.
        new NavClickListener(5, second).onClick(null);
        ShadowLooper.idleMainLooper();
        assertEquals("positive", helper.ratePreferences.getResult());
        assertTrue(helper.analytics.getLogged().contains("Rate_us_positive"));
        assertEquals(5, second.rating);
        assertFalse(second.isAdded());
        // The two requests made here, in order: true for the relaunch dialog and false for the
        // plain one.
        assertEquals(Arrays.asList(true, false), helper.getReviewRequests().subList(before, before + 2));
    }

    @Test
    public void startLikeProButtonLeavesTheOfferForTheMainScreen() {
        StartLikeProActivity offer = Robolectric.buildActivity(StartLikeProActivity.class).setup().get();

        new ClickHandler(offer, 6).onClick(null);

        // The next started intent targets the main activity, and the offer activity finishes
        // itself.
        assertEquals(MainActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(offer.isFinishing());
    }
}
