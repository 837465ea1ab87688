/*
 * Records each page as a bitmap and serializes all pages into a minimal PDF on writeTo. startPage
 * and finishPage must alternate, because finishPage appends whichever bitmap the latest startPage
 * created. writeTo numbers objects by their position: the catalog is object 1, the page tree is
 * object 2, and each page then adds a page object, a content stream and an image. The byte offset
 * of each object is collected as it is written, so the cross-reference table at the end can point
 * at every object.
 */
package app.pdfutils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's PDF writer (android.graphics.pdf.PdfDocument), which is native and
 * absent under Robolectric. Each page's canvas draws on a white bitmap, and writeTo writes a plain
 * PDF in which that bitmap, as a JPEG, is the page's one image. robolectric.properties registers
 * it for every run.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * The page infos and their bitmaps are kept in parallel lists, so index i in each list belongs
     * to the same page.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> drawn = new ArrayList<>();
    /**
     * Holds the bitmap of the page now being drawn. Each startPage replaces it.
     */
    private Bitmap open;
    /**
     * Robolectric injects the real PdfDocument here, and close reaches its private field through
     * it.
     */
    @RealObject
    private PdfDocument real;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        open = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        open.eraseColor(Color.WHITE);
        // Page's constructor is not public, so it is called reflectively with a Canvas over the
        // new bitmap and the page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(open)), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page.getInfo());
        drawn.add(open);
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // Returns the live list itself, not a copy.
        return pages;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // The whole file is built in memory first. The xref table needs each object's byte offset,
        // and startxref needs the total size before the tail is written.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder kids = new StringBuilder();
        // Page i owns objects 3+3i (page), 4+3i (content stream) and 5+3i (image). For example,
        // the second page (i=1) uses objects 6, 7 and 8, which must match the write order below.
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        // These calls must run in object-number order, because object() numbers each object by how
        // many have been written so far.
        object(pdf, offsets, "<</Type /Catalog /Pages 2 0 R>>", null);
        object(pdf, offsets, "<</Type /Pages /Kids [" + kids + "] /Count " + pages.size() + ">>", null);
        for (int i = 0; i < pages.size(); i++) {
            int width = pages.get(i).getPageWidth();
            int height = pages.get(i).getPageHeight();
            object(pdf, offsets, "<</Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                    + "] /Resources <</XObject <</Im0 " + (5 + 3 * i) + " 0 R>>>> /Contents " + (4 + 3 * i) + " 0 R>>", null);
            // The cm operator scales the unit-square image to width×height at the origin, and Do
            // paints it, so the image fills the MediaBox.
            byte[] draw = ("q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.ISO_8859_1);
            object(pdf, offsets, "<</Length " + draw.length + ">>", draw);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // The image is compressed as JPEG at quality 90. The DCTDecode filter in the
            // dictionary lets readers take these bytes unchanged.
            drawn.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            object(pdf, offsets, "<</Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + ">>", jpeg.toByteArray());
        }
        // Entry 0 is the free-list head with generation 65535. One "n" entry per object follows,
        // with its offset zero-padded to ten digits. Size is the object count plus one, for entry
        // 0.
        StringBuilder tail = new StringBuilder("xref\n0 ").append(offsets.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        // pdf.size() is read before the tail is appended, so it is exactly the byte offset of the
        // "xref" keyword.
        tail.append("trailer\n<</Size ").append(offsets.size() + 1).append(" /Root 1 0 R>>\nstartxref\n")
                .append(pdf.size()).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        pdf.writeTo(out);
    }

    /** Writes the next numbered object: a dictionary, with its stream when it has one. */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
        // The offset is recorded before anything is written, so it points at the "N 0 obj" header.
        // After the add, offsets.size() is the object's 1-based number.
        offsets.add(pdf.size());
        pdf.write((offsets.size() + " 0 obj\n" + dictionary).getBytes(StandardCharsets.ISO_8859_1));
        // A null stream writes only the dictionary. Otherwise the dictionary's /Length must equal
        // the stream's byte count.
        if (stream != null) {
            pdf.write("\nstream\n".getBytes(StandardCharsets.ISO_8859_1));
            pdf.write(stream);
            pdf.write("\nendstream".getBytes(StandardCharsets.ISO_8859_1));
        }
        pdf.write("\nendobj\n".getBytes(StandardCharsets.ISO_8859_1));
    }

    @Implementation
    protected void close() {
        // Only the real object's close guard is closed, through reflection.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(real, "mCloseGuard"), "close");
    }
}
