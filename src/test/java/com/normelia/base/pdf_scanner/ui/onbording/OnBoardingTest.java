/*
 * Launches the app through AppStart on a first start and checks that the intro's three-dot
 * indicator widens the dot of the current page, that tapping a dot moves the pager, and that
 * tapping the done label starts MainActivity and finishes the intro. It then checks that the next
 * launch lands on MainActivity directly.
 */
package com.normelia.base.pdf_scanner.ui.onbording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.AppStart;
import com.normelia.base.pdf_scanner.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    /**
     * Returns the layout width of the image in dot i; the dot of the current page is the wider
     * one.
     */
    private static int width(ViewGroup dots, int i) {
        View dot = dots.getChildAt(i);
        // Each dot is its image inside a frame.
        return ((ViewGroup) dot).getChildAt(0).getLayoutParams().width;
    }

    @Test
    public void theFirstStartShowsTheIntroWhoseDoneOpensTheMainScreenAsLaterStartsDo() throws Exception {
        OnBoarding activity = (OnBoarding) AppStart.launch();
        ViewPager2 pager = activity.binding.viewPager;
        ViewGroup dots = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.dots_indicator)).getChildAt(0);
        assertEquals(3, dots.getChildCount());
        assertTrue(width(dots, 0) > width(dots, 2));

        // The jump is not smooth-scrolled, and idling the main looper lets the posted indicator
        // update run before the widths are read.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertTrue(width(dots, 2) > width(dots, 0));

        // A dot moves the pages too.
        dots.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());

        // Tapping done both queues the MainActivity start and finishes the intro.
        AppStart.tap(activity.binding.doneLabel);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A second launch skips the intro.
        assertTrue(AppStart.launch() instanceof MainActivity);
    }
}
