// Stand-in for pdfium's open document: only its page count.
package com.shockwave.pdfium;

public class PdfDocument {
    private final int pageCount;

    PdfDocument(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }
}
