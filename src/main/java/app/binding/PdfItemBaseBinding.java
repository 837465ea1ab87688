package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Abstract binding holder for a PDF item row, exposing its file-name text, two image views, a
 * PDFView and a plain view as public final fields set once in the constructor.
 */
public abstract class PdfItemBaseBinding extends ViewDataBinding {
  public final TextView fileName;

  public final ImageView imageView;

  public final PDFView pdfView;

  public final ImageView shareIcon;

  public final View view1;

  public PdfItemBaseBinding(Object _bindingComponent, View _root,
      TextView fileName, ImageView imageView, PDFView pdfView, ImageView shareIcon, View view1) {
    // The zero means the base class tracks no observable fields for this layout.
    super(_bindingComponent, _root, 0);
    this.fileName = fileName;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.shareIcon = shareIcon;
    this.view1 = view1;
  }
}
