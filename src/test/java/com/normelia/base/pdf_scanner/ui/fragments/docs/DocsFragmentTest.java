package com.normelia.base.pdf_scanner.ui.fragments.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.camera.lifecycle.b_2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.crop.CropActivity;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;
import com.normelia.base.pdf_scanner.ui.fragments.share.ShareFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.pdfutils.ShadowPdfDocument;
import app.shared.ScanSharedState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class DocsFragmentTest {
    private ScanDriver app;
    private DocsFragment docs;

    @Before
    public void openScanScreen() throws Exception {
        ScanSharedState.bitmaps.clear();
        ScanSharedState.selectedBitmaps.clear();
        app = new ScanDriver();
        docs = (DocsFragment) app.category("Document");
    }

    @After
    public void leaveTheApp() {
        app.close();
    }

    private void capture(int pages) throws Exception {
        for (int i = 0; i < pages; i++) {
            app.click(docs.binding.backButton);
        }
        ScanDriver.settle(docs.cameraExecutor);
    }

    @Test
    public void capturesPagesUpToTenAndTogglesTheTorch() throws Exception {
        assertFalse(docs.binding.bottomControls.isShown());
        capture(3);
        assertEquals(3, docs.items.size());
        assertEquals("3", docs.binding.imageCount.getText().toString());

        docs.binding.imageCount.setText("10");
        app.click(docs.binding.backButton);
        ScanDriver.settle(docs.cameraExecutor);
        assertEquals(3, docs.items.size());
        assertEquals(docs.getString(R.string.ph_limit_exceed), ShadowToast.getTextOfLatestToast());

        app.click(docs.binding.galleryButton);
        assertTrue(docs.torchOn);
        assertTrue(((b_2.Device) docs.camera).torchOn);
        app.click(docs.binding.galleryButton);
        assertFalse(((b_2.Device) docs.camera).torchOn);
    }

    /** Captures three pages, crops them on the crop screen, and comes back to the pages. */
    private void cropThreePages() throws Exception {
        capture(3);
        app.click(docs.binding.nextButton);
        crop(app, 3);
        assertEquals(3, docs.pagerAdapter.getItemCount());
        assertFalse(docs.binding.topControls.isShown());
        // Save shows on the last page.
        app.click(docs.binding.moreIcon);
        app.click(docs.binding.moreIcon);
        assertEquals("3 / 3", docs.binding.pageCounter.getText().toString());
    }

    /** Crops the pages that a scan screen sent to the crop screen, one tap each. */
    public static void crop(ScanDriver app, int pages) {
        Intent crop = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class, crop).setup();
        CropActivity cropActivity = controller.get();
        assertEquals("1 / " + pages, cropActivity.getBinding().imageCountText.getText().toString());
        for (int i = 0; i < pages; i++) {
            app.click(cropActivity.getBinding().confirmButton);
        }
        assertTrue(cropActivity.isFinishing());
        controller.pause().stop().destroy();
        ScanDriver.idle();
        assertEquals(pages, ScanSharedState.bitmaps.size());
    }

    @Test
    public void cropsFiltersAndSavesAPdfWithOnePagePerImage() throws Exception {
        cropThreePages();
        app.click(docs.binding.closeButton);
        assertEquals("2 / 3", docs.binding.pageCounter.getText().toString());
        int before = ScanSharedState.bitmaps.get(1).getPixel(10, 10);
        app.click(docs.binding.filterList.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(before != ScanSharedState.bitmaps.get(1).getPixel(10, 10));
        app.click(docs.binding.moreIcon);

        app.click(docs.binding.flashButton);
        SaveFragment save = (SaveFragment) app.current();
        pickEachFormat(app, save);
        save.binding.nameInput.setText("MyScan");
        app.click(save.binding.formatLabel);
        ScanDriver.until(() -> app.current() instanceof ShareFragment);

        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "MyScan.pdf");
        assertTrue(pdf.exists());
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        Matcher pages = Pattern.compile("/Type\\s*/Page[^s]").matcher(text);
        int count = 0;
        while (pages.find()) {
            count++;
        }
        assertEquals(3, count);
    }

    @Test
    public void savesJpgsAtTheChosenLevel() throws Exception {
        cropThreePages();
        app.click(docs.binding.flashButton);
        SaveFragment save = (SaveFragment) app.current();
        save.binding.nameInput.setText("Pages");
        app.click(save.binding.pdfRadio);
        app.click(save.binding.jpgCheck);
        assertEquals(2, save.saveMode);
        app.click(save.binding.formatLabel);
        ScanDriver.until(() -> app.current() instanceof ShareFragment);

        List<String> names = new ArrayList<>();
        ShadowContentResolver resolver = shadowOf(app.activity.getContentResolver());
        for (ShadowContentResolver.InsertStatement insert : resolver.getInsertStatements()) {
            names.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        }
        assertTrue(names.toString(), names.contains("Pages0.jpg") && names.contains("Pages2.jpg"));
        assertEquals(3, ScanSharedState.selectedBitmaps.size());
    }

    @Test
    public void shareShowsTheSavedPagesAndSharesThePdf() throws Exception {
        cropThreePages();
        app.click(docs.binding.flashButton);
        app.click(((SaveFragment) app.current()).binding.formatLabel);
        ScanDriver.until(() -> app.current() instanceof ShareFragment);
        ShareFragment share = (ShareFragment) app.current();

        app.click(share.binding.saveIcon);
        ShowImagesAfterShareFragment pages = (ShowImagesAfterShareFragment) app.current();
        assertEquals(3, pages.previewAdapter.getItemCount());
        app.click(pages.binding.prevButton);
        assertEquals(1, pages.binding.imagePager.getCurrentItem());
        assertEquals("2 / 3", pages.binding.imageCountText.getText().toString());
        app.click(pages.binding.nextButton);
        assertEquals(0, pages.binding.imagePager.getCurrentItem());

        app.click(pages.binding.backButton);
        share = (ShareFragment) app.current();
        app.click(share.binding.messageText);
        ScanDriver.until(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
    }

    /** Picks the four format boxes in turn: text is for premium users only and stays unchecked. */
    public static void pickEachFormat(ScanDriver app, SaveFragment save) {
        app.click(save.binding.jpgCheck);
        assertEquals(2, save.saveMode);
        app.click(save.binding.pngCheck);
        assertEquals(3, save.saveMode);
        app.click(save.binding.pdfCheck);
        assertEquals(1, save.saveMode);
        app.click(save.binding.textCheck);
        assertFalse(save.binding.textCheck.isChecked());
    }
}
