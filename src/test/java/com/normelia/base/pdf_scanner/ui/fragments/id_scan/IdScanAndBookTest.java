package com.normelia.base.pdf_scanner.ui.fragments.id_scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.camera.lifecycle.b_2;

import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R;
import com.normelia.base.pdf_scanner.ui.fragments.book.BookFragment;
import com.normelia.base.pdf_scanner.ui.fragments.bottom_sheet.SaveFragment;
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
        if (app != null) {
            app.close();
        }
    }

    @Test
    public void idScanBindsTheCameraCapturesAndScansThePages() throws Exception {
        app = new ScanDriver();
        IdScanFragment scan = app.open(R.id.idScanFragment, IdScanFragment.class);
        assertNotNull(scan.camera);

        app.click(scan.binding.rotateButton);
        assertTrue(((b_2.Device) scan.camera).torchOn);

        app.click(scan.binding.closeButton);
        app.click(scan.binding.closeButton);
        ScanDriver.settle(scan.cameraExecutor);
        ScanDriver.until(() -> scan.items.size() == 2);
        assertEquals("2", scan.binding.imageCountText.getText().toString());

        app.click(scan.binding.prevButton);
        ScanDriver.until(() -> ScanSharedState.bitmaps.size() == 2);
        assertEquals("1 / 2", scan.binding.hintText.getText().toString());
        assertEquals(2, scan.pagerAdapter.getItemCount());

        // Saved as a PDF, the share screen's viewer pages through the two pages.
        app.click(scan.binding.flashButton);
        app.click(((SaveFragment) app.current()).binding.formatLabel);
        ScanDriver.until(() -> app.current() instanceof ShareFragment);
        app.click(((ShareFragment) app.current()).binding.saveIcon);
        ShowImagesAfterShareFragment pages = (ShowImagesAfterShareFragment) app.current();
        assertEquals(2, pages.previewAdapter.getItemCount());
        app.click(pages.binding.prevButton);
        assertEquals("2 / 2", pages.binding.imageCountText.getText().toString());
    }

    @Test
    public void bookTogglesTheTorchAndCaptures() throws Exception {
        app = new ScanDriver();
        BookFragment book = app.open(R.id.bookFragment, BookFragment.class);
        app.click(book.binding.rotateButton);
        assertTrue(book.flashOn);
        assertTrue(((b_2.Device) book.camera).torchOn);

        app.click(book.binding.closeButton);
        ScanDriver.settle(book.cameraExecutor);
        assertEquals(1, book.items.size());
        assertEquals("1", book.binding.imageCountText.getText().toString());
    }
}
