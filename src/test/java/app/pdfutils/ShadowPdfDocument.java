package app.pdfutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric has no native PDF writer: pages draw on bitmaps, and writeTo writes a plain PDF with
 * one page object per finished page.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /** The pages of the document written last. */
    public static List<PdfDocument.PageInfo> lastWritten = new ArrayList<>();

    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page.getInfo());
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return pages;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(i + 3).append(" 0 R ");
        }
        pdf.append("2 0 obj <</Type /Pages /Kids [").append(kids).append("] /Count ").append(pages.size()).append(">> endobj\n");
        for (int i = 0; i < pages.size(); i++) {
            PdfDocument.PageInfo info = pages.get(i);
            pdf.append(i + 3).append(" 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 ")
                    .append(info.getPageWidth()).append(' ').append(info.getPageHeight()).append("]>> endobj\n");
        }
        pdf.append("trailer <</Root 1 0 R>>\n%%EOF\n");
        out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        lastWritten = new ArrayList<>(pages);
    }

    @Implementation
    protected void close() {
    }
}
