/*
 * Shows the delete bottom sheet over the main screen of a returning user, with a callback that
 * counts its runs. It then taps Cancel as a finger would and checks that the callback never ran
 * and that the sheet is no longer added.
 */
package com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.normelia.base.pdf_scanner.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import sheets.DeleteCallback;
import sheets.DeleteFragmentArgs;

@RunWith(RobolectricTestRunner.class)
public class DeleteSheetTest {
    /**
     * The counter is wrapped in a DeleteCallback and passed through DeleteFragmentArgs.toBundle.
     * Idling the main looper lets the show transaction commit, so isAdded is true when this
     * returns.
     */
    private static DeleteFragment show(FragmentActivity activity, AtomicInteger runs) {
        DeleteFragment sheet = new DeleteFragment();
        sheet.setArguments(new DeleteFragmentArgs(new DeleteCallback(() -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        })).toBundle());
        sheet.show(activity.getSupportFragmentManager(), "delete");
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void cancelClosesTheSheetWithoutRunningTheDelete() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.relaunch();
        AtomicInteger runs = new AtomicInteger();

        DeleteFragment sheet = show(activity, runs);
        assertTrue(sheet.isAdded());
        // AppStart.tap sends real down and up events at the label's centre, so the touch goes to
        // whatever lies at that spot.
        AppStart.tap(AppStart.label(sheet.requireDialog().getWindow().getDecorView(), "Cancel"));
        assertEquals(0, runs.get());
        assertFalse(sheet.isAdded());
    }
}
