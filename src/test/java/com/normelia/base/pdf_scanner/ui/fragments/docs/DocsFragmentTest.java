/*
 * Runs whole scan flows through ScanDriver on the main screen. A flow opens the Document category,
 * captures pages, crops them on CropActivity, filters, and saves as a PDF or as JPGs. It then
 * checks the saved files, the share intent and the lists of saved documents. Pages pass between
 * screens through ScanSharedState's static lists, which openScanScreen clears first because they
 * outlive each test. The helpers must run in order: capture before done, cropThreePages before
 * savePdf or saveJpgs, and shared only while the share screen is current. crop and pickEachFormat
 * take the driver as an argument and hold no state of this test.
 */
package com.normelia.base.pdf_scanner.ui.fragments.docs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import androidx.camera.lifecycle.CameraDeviceProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.MainActivity;
import com.normelia.base.pdf_scanner.ui.crop.CropActivity;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;
import com.normelia.base.pdf_scanner.ui.fragments.home.FileFragment;
import com.normelia.base.pdf_scanner.ui.fragments.home.HomeFragment;
import com.normelia.base.pdf_scanner.ui.fragments.recent.RecentFragment;
import com.normelia.base.pdf_scanner.ui.fragments.search.SearchFragment;
import com.normelia.base.pdf_scanner.ui.fragments.share.ShareFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;
import com.normelia.base.pdf_scanner.ui.viewmodel.MainActivityViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.adapter.DocListAdapter;
import app.database.DocumentEntity;
import app.shared.ScanSharedState;
import app.viewmodel.coroutines.InsertDocDataCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocsFragmentTest {
    /**
     * Does the taps, waits and navigation for every test. leaveTheApp closes it after each test.
     */
    private ScanDriver app;
    private DocsFragment docs;

    @Before
    public void openScanScreen() throws Exception {
        ScanSharedState.bitmaps.clear();
        ScanSharedState.selectedBitmaps.clear();
        app = new ScanDriver();
        openDocs();
    }

    private void openDocs() {
        // The fragment that the Document category opens is cast to DocsFragment, so this fails if
        // that label leads elsewhere.
        docs = (DocsFragment) app.category("Document");
    }

    @After
    public void leaveTheApp() {
        app.close();
    }

    /**
     * Taps capture once per page, then waits on the fragment's camera executor so every capture is
     * delivered before counts are read.
     */
    private void capture(int pages) throws Exception {
        for (int i = 0; i < pages; i++) {
            app.click(docs.binding.captureButton);
        }
        ScanDriver.settle(docs.cameraExecutor);
    }

    @Test
    public void capturesPagesUpToTenAndTogglesTheTorch() throws Exception {
        // With no page captured, the bottom controls are hidden.
        assertFalse(docs.binding.bottomControls.isShown());
        capture(3);
        assertEquals(3, docs.items.size());
        assertEquals("3", docs.binding.imageCount.getText().toString());

        // Setting the counter text to 10 shows the limit is read from that text: the next capture
        // is refused with the limit toast and items stays at 3.
        docs.binding.imageCount.setText("10");
        app.click(docs.binding.captureButton);
        ScanDriver.settle(docs.cameraExecutor);
        assertEquals(3, docs.items.size());
        assertEquals(docs.getString(R.string.ph_limit_exceed), ShadowToast.getTextOfLatestToast());

        app.click(docs.binding.flashButton);
        assertTrue(docs.torchOn);
        // The torch is checked on both the fragment's flag and the camera device, so a toggle that
        // only changes the fragment's state fails.
        assertTrue(((CameraDeviceProvider.Device) docs.camera).torchOn);
        app.click(docs.binding.flashButton);
        assertFalse(((CameraDeviceProvider.Device) docs.camera).torchOn);
    }

    /** The scan screen's back handler goes with the screen, so back on Files still returns Home. */
    @Test
    public void afterLeavingTheScanScreenBackLeavesFiles() {
        // Back first leaves the scan screen, then the Files tab is tapped through its view in the
        // bottom bar as a user would.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.click(((MainActivity) app.activity).getBinding().bottomNav.findViewById(R.id.fileFragment));
        assertTrue(app.current() instanceof FileFragment);
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(app.current() instanceof HomeFragment);
    }

    /** Captures three pages, crops them on the crop screen, and comes back to the pages. */
    private void cropThreePages() throws Exception {
        capture(3);
        // Done starts CropActivity with the captured pages, and crop finishes it so control
        // returns to the scan screen.
        app.click(docs.binding.doneButton);
        crop(app, 3);
        assertEquals(3, docs.pagerAdapter.getItemCount());
        // After cropping, the pager holds one page per capture and the top controls are hidden.
        assertFalse(docs.binding.topControls.isShown());
        // Save shows on the last page.
        app.click(docs.binding.nextButton);
        app.click(docs.binding.nextButton);
        assertEquals("3 / 3", docs.binding.pageCounter.getText().toString());
    }

    /** Crops the pages that a scan screen sent to the crop screen, one tap each. */
    public static void crop(ScanDriver app, int pages) {
        // Builds CropActivity from the exact intent the scan screen started, so it gets the same
        // extras, then confirms each page in turn.
        Intent crop = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class, crop).setup();
        CropActivity cropActivity = controller.get();
        assertEquals("1 / " + pages, cropActivity.getBinding().imageCountText.getText().toString());
        for (int i = 0; i < pages; i++) {
            app.click(cropActivity.getBinding().confirmButton);
        }
        assertTrue(cropActivity.isFinishing());
        // The crop controller is torn down and the looper idled, so the results reach
        // ScanSharedState before the bitmap count is checked.
        controller.pause().stop().destroy();
        ScanDriver.idle();
        assertEquals(pages, ScanSharedState.bitmaps.size());
    }

    @Test
    public void cropsFiltersAndSavesAPdfWithOnePagePerImage() throws Exception {
        cropThreePages();
        app.click(docs.binding.prevButton);
        assertEquals("2 / 3", docs.binding.pageCounter.getText().toString());
        // Pixel (10, 10) of page two must change after tapping the filter at adapter position 2,
        // so a filter that leaves the page as it was fails.
        int before = ScanSharedState.bitmaps.get(1).getPixel(10, 10);
        app.click(docs.binding.filterList.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(before != ScanSharedState.bitmaps.get(1).getPixel(10, 10));
        // Moves to the last page, where save shows.
        app.click(docs.binding.nextButton);

        // pickFormats runs pickEachFormat first. The last box it leaves checked is pdf, at level
        // 1.
        File pdf = savePdf("MyScan", true);
        // ISO-8859-1 maps each byte to one char and back, so offsets in the text are byte offsets
        // and image data can be cut out unchanged.
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        // The [^s] after /Page leaves out /Pages, the page tree node, so only the page objects are
        // counted: three here.
        Matcher pages = Pattern.compile("/Type\\s*/Page[^s]").matcher(text);
        int count = 0;
        while (pages.find()) {
            count++;
        }
        assertEquals(3, count);
        // Each page holds its scan, drawn 20 in from the page's white corner.
        Matcher images = Pattern.compile("/Subtype /Image[^>]*/Length (\\d+)>>\\s*stream\n").matcher(text);
        for (int i = 0; i < 3; i++) {
            assertTrue(images.find());
            byte[] data = text.substring(images.end(), images.end() + Integer.parseInt(images.group(1))).getBytes(StandardCharsets.ISO_8859_1);
            Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap scan = ScanSharedState.bitmaps.get(i);
            // A 40-wide scan must give a 140-wide image. Pixel (5, 5) lies in the white margin,
            // and (30, 30) is the scan's (10, 10) after the 20 offset.
            assertEquals(scan.getWidth() + 100, image.getWidth());
            assertNear(Color.WHITE, image.getPixel(5, 5));
            assertNear(scan.getPixel(10, 10), image.getPixel(30, 30));
        }
    }

    private static void assertNear(int expected, int actual) {
        // Sums the absolute red, green and blue differences and accepts under 30 in total,
        // ignoring alpha. This allows small colour shifts but still tells white from a scan pixel.
        int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), off < 30);
    }

    /** Saves the pages as a PDF under name, first picking each format if asked, and gives the file once the share screen shows. */
    private File savePdf(String name, boolean pickFormats) throws InterruptedException {
        // Save makes the save sheet current. The name is typed after any format picks, so it is
        // the name OK sends.
        app.click(docs.binding.saveButton);
        SaveFragment save = (SaveFragment) app.current();
        if (pickFormats) {
            pickEachFormat(app, save);
        }
        save.binding.nameInput.setText(name);
        app.click(save.binding.okButton);
        // Waits until the share screen is current, then expects name.pdf in the public Documents
        // folder.
        ScanDriver.until(() -> app.current() instanceof ShareFragment);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), name + ".pdf");
        assertTrue(pdf.exists());
        return pdf;
    }

    /** The file that Share hands to the chooser, as its bytes. */
    private byte[] shared(String type) throws Exception {
        app.click(((ShareFragment) app.current()).binding.shareButton);
        // Waits until an activity start is recorded, then takes it. The chooser wraps the send
        // intent, whose stream is read through the content resolver.
        ScanDriver.until(() -> shadowOf(app.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        try (InputStream in = app.activity.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return in.readAllBytes();
        }
    }

    private static List<DocumentEntity> rows(RecyclerView list) {
        // A list with no adapter yet counts as empty, so until can poll before the list is bound.
        return list.getAdapter() == null ? List.of() : ((DocListAdapter) list.getAdapter()).getDocs();
    }

    @Test
    public void aSavedPdfIsListedFirstOnHomeFilesRecentAndSearch() throws Exception {
        MainActivityViewModel viewModel = new ViewModelProvider(app.activity).get(MainActivityViewModel.class);
        // Inserts an older row first on the IO dispatcher, blocking until done. Each list must
        // then show at least two rows, with the new PDF first.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> InsertDocDataCoroutineKt.insertDocDataCoroutine(viewModel,
                new DocumentEntity(null, "Older", "/docs/Older.pdf", "01/01/2026", "10:00", 100L, 100L, null), continuation));
        cropThreePages();
        String path = savePdf("Listed", false).getAbsolutePath();
        app.click(((ShareFragment) app.current()).binding.homeIcon);
        HomeFragment home = (HomeFragment) app.current();
        // Polls until more than the single older row shows, then requires the new file's path at
        // the top.
        ScanDriver.until(() -> rows(home.getBinding().recentList).size() > 1);
        assertEquals(path, rows(home.getBinding().recentList).get(0).filePath);

        app.click(home.getBinding().seeAll);
        RecentFragment recent = (RecentFragment) app.current();
        ScanDriver.until(() -> rows(recent.getBinding().recentList).size() > 1);
        assertEquals(path, rows(recent.getBinding().recentList).get(0).filePath);

        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.click(((MainActivity) app.activity).getBinding().bottomNav.findViewById(R.id.fileFragment));
        FileFragment files = (FileFragment) app.current();
        ScanDriver.until(() -> files.getAdapter().getItemCount() > 1);
        assertEquals(path, files.getAdapter().getItems().get(0).getPath());

        app.click(files.getBinding().imageView);
        SearchFragment search = (SearchFragment) app.current();
        ScanDriver.until(() -> search.getAdapter().getItemCount() > 1);
        // Typing LIST in capitals must match Listed and not Older, so the search ignores case and
        // leaves one row.
        search.getBinding().searchInput.setText("LIST");
        assertEquals(path, search.getAdapter().getItems().get(0).getPath());
        assertEquals(1, search.getAdapter().getItemCount());
    }

    /** Scans three pages, saves them as JPGs under name at the level that check picks, and gives the pages' files. */
    private File[] saveJpgs(String name, int level) throws Exception {
        cropThreePages();
        app.click(docs.binding.saveButton);
        SaveFragment save = (SaveFragment) app.current();
        save.binding.nameInput.setText(name);
        app.click(save.binding.jpgRadio);
        // Level 1 comes from the pdf box and level 3 from the png box, as pickEachFormat shows.
        app.click(level == 1 ? save.binding.pdfCheck : save.binding.pngCheck);
        assertEquals(level, save.saveMode);
        app.click(save.binding.okButton);
        ScanDriver.until(() -> app.current() instanceof ShareFragment);
        assertEquals(3, ScanSharedState.selectedBitmaps.size());
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/DOC_CAPTURE");
        // Pages are saved as the name plus the page index. Only the first and third files are
        // checked, each against the first selected bitmap's width.
        File[] files = {new File(folder, name + "0.jpg"), new File(folder, name + "2.jpg")};
        for (File file : files) {
            assertEquals(ScanSharedState.selectedBitmaps.get(0).getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
        }
        return files;
    }

    @Test
    public void savesJpgsAtTwoLevelsAndSharesTheSavedImage() throws Exception {
        File[] low = saveJpgs("Low", 1);
        // Sharing after a JPG save must hand out the third page's file byte for byte.
        assertArrayEquals(Files.readAllBytes(low[1].toPath()), shared("image/jpeg"));
        app.click(((ShareFragment) app.current()).binding.homeIcon);
        // Home leaves the scan screen, so the category is opened again before the second save.
        openDocs();
        File[] high = saveJpgs("High", 3);
        // The same pages at level 3 must give a larger first file than at level 1.
        assertTrue(low[0].length() < high[0].length());
    }

    @Test
    public void shareShowsTheSavedPagesAndSharesThePdf() throws Exception {
        cropThreePages();
        File pdf = savePdf("Shared", false);
        // The save icon opens a preview with one page per capture.
        app.click(((ShareFragment) app.current()).binding.saveIcon);
        ShowImagesAfterShareFragment pages = (ShowImagesAfterShareFragment) app.current();
        assertEquals(3, pages.previewAdapter.getItemCount());
        app.click(pages.binding.nextButton);
        assertEquals(1, pages.binding.imagePager.getCurrentItem());
        assertEquals("2 / 3", pages.binding.imageCountText.getText().toString());
        app.click(pages.binding.prevButton);
        assertEquals(0, pages.binding.imagePager.getCurrentItem());

        // Back returns to the share screen, whose share must then offer the saved PDF byte for
        // byte.
        app.click(pages.binding.backButton);
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), shared("application/pdf"));
    }

    /** Picks the four format boxes in turn: text is for premium users only and stays unchecked. */
    public static void pickEachFormat(ScanDriver app, SaveFragment save) {
        app.click(save.binding.jpgCheck);
        // Each box replaces the level set by the one before it: jpg gives 2, png 3, pdf 1.
        assertEquals(2, save.saveMode);
        app.click(save.binding.pngCheck);
        assertEquals(3, save.saveMode);
        app.click(save.binding.pdfCheck);
        assertEquals(1, save.saveMode);
        app.click(save.binding.textCheck);
        assertFalse(save.binding.textCheck.isChecked());
    }
}
