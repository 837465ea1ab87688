// Stand-in for the PDF viewer library's view. The real one renders pages through native pdfium,
// which cannot run on the JVM; this one is an empty layout in its place.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
