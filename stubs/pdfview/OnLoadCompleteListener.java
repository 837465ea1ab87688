// Stand-in for the PDF viewer library's load listener (OnLoadCompleteListener), under the name
// the app's code calls.
package pdfview;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
