/*
 * Drives CropActivity on its own, under a plain Application so the app's own start does not run.
 * Three pages are handed over through ScanSharedState's static list and live data. The test checks
 * that the page counter advances with each confirm and that the activity finishes after the last.
 * It also checks that the cropped pages land in ScanSharedState.bitmaps in order, with the boolean
 * live data set to true.
 */
package com.normelia.base.pdf_scanner.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.shared.ScanSharedState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class CropActivityTest {

    @Test
    public void cropsEachPageInTurnAndFinishesAfterTheLast() {
        ArrayList<Bitmap> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Widths 40, 41 and 42 tell the pages apart, so the third cropped page must be 42
            // wide.
            pages.add(Bitmap.createBitmap(40 + i, 60, Bitmap.Config.ARGB_8888));
        }
        // ScanSharedState is static and outlives each test, so its list and live data are reset
        // before the activity reads them.
        ScanSharedState.bitmaps.clear();
        ScanSharedState.booleanLiveData.setValue(false);
        ScanSharedState.bitmapListLiveData.setValue(null);
        ScanSharedState.bitmapArrayListLiveData.setValue(pages);

        CropActivity activity = Robolectric.buildActivity(CropActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("1 / 3", activity.getBinding().imageCountText.getText().toString());

        activity.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2 / 3", activity.getBinding().imageCountText.getText().toString());
        activity.getBinding().confirmButton.performClick();
        // Two more confirms take the second page and then the third, after which the activity must
        // be finishing.
        activity.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(3, ScanSharedState.bitmaps.size());
        assertEquals(42, ScanSharedState.bitmaps.get(2).getWidth());
        assertTrue(ScanSharedState.booleanLiveData.getValue());
    }
}
