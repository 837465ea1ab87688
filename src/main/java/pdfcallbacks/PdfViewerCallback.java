package pdfcallbacks;

import com.normelia.base.pdf_scanner.ui.fragments.pdf_viewer.PdfViewerFragment;

import pdfview.OnLoadCompleteListener;

/**
 * Told when the viewer's document has loaded: the fragment keeps its page count.
 */
public final class PdfViewerCallback implements OnLoadCompleteListener {
    public final PdfViewerFragment fragment;

    public PdfViewerCallback(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadComplete(int nbPages) {
        fragment.setPageCount(nbPages);
    }
}
