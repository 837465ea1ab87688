/*
 * Runs the ID card and book scan flows from the home screen through a ScanDriver, reading the
 * camera as a CameraDeviceProvider.Device so its torch state can be checked. Each test builds its
 * own driver, which empties the shared scan state and starts the app, and leaveTheApp destroys the
 * activity afterwards so its screens stop observing that state before the next test. Captures run
 * on each screen's camera executor, so a test first settles that executor and then polls until the
 * captured pages reach the screen or ScanSharedState.
 */
package com.normelia.base.pdf_scanner.ui.fragments.id_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.camera.lifecycle.CameraDeviceProvider;

import com.normelia.base.pdf_scanner.ui.fragments.book.BookFragment;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragment;
import com.normelia.base.pdf_scanner.ui.fragments.docs.DocsFragmentTest;
import com.normelia.base.pdf_scanner.ui.fragments.docs.ScanDriver;
import com.normelia.base.pdf_scanner.ui.fragments.share.ShareFragment;
import com.normelia.base.pdf_scanner.ui.fragments.viewpager.ShowImagesAfterShareFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.shared.ScanSharedState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdScanAndBookTest {

    private ScanDriver app;

    @After
    public void leaveTheApp() {
        // Null when the driver's constructor threw, leaving no activity to close.
        if (app != null) {
            app.close();
        }
    }

    @Test
    public void idScanCapturesScansPagesThroughFiltersAndPicksEachFormat() throws Exception {
        app = new ScanDriver();
        IdScanFragment scan = (IdScanFragment) app.category("ID Card");
        assertNotNull(scan.camera);

        app.click(scan.binding.flashButton);
        assertTrue(((CameraDeviceProvider.Device) scan.camera).torchOn);

        // Three taps queue three captures on the camera executor before any of them finishes.
        for (int i = 0; i < 3; i++) {
            app.click(scan.binding.captureButton);
        }
        ScanDriver.settle(scan.cameraExecutor);
        // settle waits for the queued captures to finish; until then lets their posted results
        // land on the main thread.
        ScanDriver.until(() -> scan.items.size() == 3);
        assertEquals("3", scan.binding.imageCountText.getText().toString());

        app.click(scan.binding.doneButton);
        // Done hands the captures over to the shared bitmaps, which is awaited until all three are
        // there.
        ScanDriver.until(() -> ScanSharedState.bitmaps.size() == 3);
        assertEquals("1 / 3", scan.binding.pageCounter.getText().toString());
        assertEquals(3, scan.pagerAdapter.getItemCount());
        // Two nexts from page 1 reach 3 / 3, and one prev goes back to 2 / 3, which is index 1 in
        // the shared list.
        app.click(scan.binding.nextButton);
        app.click(scan.binding.nextButton);
        assertEquals("3 / 3", scan.binding.pageCounter.getText().toString());
        app.click(scan.binding.prevButton);
        assertEquals("2 / 3", scan.binding.pageCounter.getText().toString());
        // The pixel at (10, 10) of page 2 is read before and after tapping the third filter; a
        // change shows the filter rewrote that page's bitmap in ScanSharedState.
        int before = ScanSharedState.bitmaps.get(1).getPixel(10, 10);
        app.click(scan.binding.filterList.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(before != ScanSharedState.bitmaps.get(1).getPixel(10, 10));

        // Save shows on the last page.
        app.click(scan.binding.nextButton);
        app.click(scan.binding.saveButton);
        DocsFragmentTest.pickEachFormat(app, (SaveFragment) app.current());

        // Saved as a PDF, the share screen's viewer pages through the three pages.
        app.click(((SaveFragment) app.current()).binding.okButton);
        // The save finishes on other threads, so the share screen is polled for.
        ScanDriver.until(() -> app.current() instanceof ShareFragment);
        app.click(((ShareFragment) app.current()).binding.saveIcon);
        ShowImagesAfterShareFragment pages = (ShowImagesAfterShareFragment) app.current();
        assertEquals(3, pages.previewAdapter.getItemCount());
        app.click(pages.binding.nextButton);
        assertEquals("2 / 3", pages.binding.imageCountText.getText().toString());
    }

    @Test
    public void bookOpensFromHomeAndItsCroppedPagesAreSavedThenADocumentScanStartsEmpty() throws Exception {
        app = new ScanDriver();
        BookFragment book = (BookFragment) app.category("Book");
        app.click(book.binding.flashButton);
        assertTrue(book.flashOn);
        assertTrue(((CameraDeviceProvider.Device) book.camera).torchOn);

        app.click(book.binding.captureButton);
        ScanDriver.settle(book.cameraExecutor);
        // Checked right after settle, with no polling, since the single capture has already
        // reached the list by then.
        assertEquals(1, book.items.size());
        assertEquals("1", book.binding.imageCountText.getText().toString());

        // The cropped page goes on to the document scan's pages, save and share.
        app.click(book.binding.doneButton);
        DocsFragmentTest.crop(app, 1);
        DocsFragment pages = (DocsFragment) app.current();
        assertEquals(1, pages.pagerAdapter.getItemCount());
        app.click(pages.binding.saveButton);
        SaveFragment save = (SaveFragment) app.current();
        // JPG this time, unlike the ID scan's PDF.
        app.click(save.binding.jpgRadio);
        app.click(save.binding.okButton);
        ScanDriver.until(() -> app.current() instanceof ShareFragment);

        app.click(((ShareFragment) app.current()).binding.homeIcon);
        DocsFragment next = (DocsFragment) app.category("Document");
        // A new Document scan opens with no pages, so the book's saved page does not carry over
        // into it.
        assertEquals(0, next.pagerAdapter.getItemCount());
        // The top controls show on an empty scan.
        assertTrue(next.binding.topControls.isShown());
    }
}
