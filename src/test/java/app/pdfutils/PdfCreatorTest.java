package app.pdfutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.normelia.base.pdf_scanner.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class PdfCreatorTest {

    /** The page objects of a PDF file, in order. */
    static List<String> pages(File pdf) throws Exception {
        String text = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        List<String> pages = new ArrayList<>();
        Matcher matcher = Pattern.compile("/Type\\s*/Page[^s]").matcher(text);
        while (matcher.find()) {
            pages.add(matcher.group());
        }
        return pages;
    }

    @Test
    public void writesOnePagePerBitmapIntoDocuments() throws Exception {
        AppStart.relaunch();
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            bitmaps.add(bitmap);
        }
        PdfCreator creator = new PdfCreator(bitmaps, "Scan_test", RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> creator.invoke(continuation));

        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Scan_test.pdf");
        assertTrue(pdf.exists());
        assertEquals(3, pages(pdf).size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, ShadowPdfDocument.lastWritten.get(i).getPageNumber());
        }
    }
}
