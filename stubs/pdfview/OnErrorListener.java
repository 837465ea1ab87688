// Stand-in for the PDF viewer library's error listener (OnErrorListener), under the name the
// app's code calls.
package pdfview;

public interface OnErrorListener {
    void onError(Throwable t);
}
