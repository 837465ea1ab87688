package pictureobserver

import android.view.View
import androidx.lifecycle.Observer
import app.model.PageItem
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.PicturesFragment

/**
 * Puts the loaded pictures of the opened folder into the picture grid and ends the loader.
 */
class PictureListObserver(private val fragment: PicturesFragment, kind: Int) :
    Observer<List<PageItem>> {

    override fun onChanged(value: List<PageItem>) {
        fragment.adapter?.setItems(value)
        fragment.view?.findViewById<View>(R.id.loader)?.visibility = View.GONE
    }
}
