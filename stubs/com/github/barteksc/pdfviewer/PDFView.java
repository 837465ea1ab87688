// Stand-in for the PDF viewer library's view. The real one renders pages through native pdfium,
// which cannot run on the JVM; this one opens the document through the pdfium stand-in and keeps
// its page count, and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import pdfsource.UriDocumentSource;
import pdfview.OnErrorListener;
import pdfview.OnLoadCompleteListener;

public class PDFView extends RelativeLayout {
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The library's Configurator. */
    public class Configurator {
        private final UriDocumentSource source;
        public String password;
        public OnLoadCompleteListener onLoadCompleteListener;
        public OnErrorListener onErrorListener;

        public Configurator(UriDocumentSource source) {
            this.source = source;
        }

        /** Loads the document: the load listener gets its page count, the error listener a failure. */
        public void load() {
            try {
                PdfDocument document = source.createDocument(getContext(), new PdfiumCore(getContext()), password);
                pageCount = document.getPageCount();
                if (onLoadCompleteListener != null) {
                    onLoadCompleteListener.loadComplete(pageCount);
                }
            } catch (Throwable t) {
                pageCount = 0;
                if (onErrorListener != null) {
                    onErrorListener.onError(t);
                }
            }
        }
    }
}
