/*
 * Checks two things about a start. A returning user lands on MainActivity with a shown bottom bar
 * of exactly three items, titled Home, Files and Settings. Starting the Application fills
 * AppUtils.application, stores the expected string values under keys from b_2, and sets light
 * mode. The first test goes through AppStart.relaunch. The second only reads what Robolectric's
 * start of the Application left behind.
 */
package com.normelia.base.pdf_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.MainActivity;

import app.media.AppUtils;
import eh.h_2;
import gh.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void appStartsOnTheMainScreenWithItsBottomNavigation() throws Exception {
        // relaunch marks the intro as seen before starting. Without that, the launcher would hand
        // over to the intro screen and the instanceof check below would fail.
        Activity activity = AppStart.relaunch();

        assertTrue(activity instanceof MainActivity);
        BottomNavigationView nav = ((MainActivity) activity).binding.bottomNav;
        assertTrue(nav.isShown());
        // The count and the three title checks pin the menu's order, so adding, dropping or moving
        // an item fails here.
        assertEquals(3, nav.getMenu().size());
        assertEquals("Home", nav.getMenu().getItem(0).getTitle().toString());
        assertEquals("Files", nav.getMenu().getItem(1).getTitle().toString());
        assertEquals("Settings", nav.getMenu().getItem(2).getTitle().toString());
    }

    @Test
    public void applicationStartSetsTheStaticsAndConfiguresPremiumHelper() {
        Context app = RuntimeEnvironment.getApplication();
        h_2 helper = h_2.a_2.a();

        assertSame(app, AppUtils.application);
        // Expected values come from getString rather than literals, so editing the resource text
        // does not break the test.
        assertEquals(app.getString(R.string.ph_terms_link), helper.g.g(b_2.y));
        assertEquals(app.getString(R.string.ph_support_email), helper.g.g(b_2.k0));
        assertEquals("STARS", helper.g.g(b_2.j0));
        // The review timing set on the builder is replaced after startup.
        assertEquals("0", helper.g.g(b_2.D));
        assertEquals("1", helper.g.g(b_2.G));
        // The default night mode is a process-wide static in AppCompatDelegate, so this reads what
        // the start set, not any activity's theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
