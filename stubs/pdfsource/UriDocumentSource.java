// Stand-in for the PDF viewer library's UriSource: reads the document at a content or file Uri.
package pdfsource;

import android.content.Context;
import android.net.Uri;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UriDocumentSource {
    private final Uri uri;

    public UriDocumentSource(Uri uri) {
        this.uri = uri;
    }

    public PdfDocument createDocument(Context context, PdfiumCore core, String password) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            // Reads the whole file into memory, unlike the library's UriSource, which hands Pdfium
            // a file descriptor.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return core.newDocument(bytes.toByteArray(), password);
        }
    }
}
