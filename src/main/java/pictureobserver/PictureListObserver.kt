package pictureobserver

import androidx.lifecycle.Observer
import app.model.PageItem
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.PicturesFragment

/**
 * Puts the loaded pictures of the opened folder into the picture grid.
 */
class PictureListObserver(private val fragment: PicturesFragment, kind: Int) :
    Observer<List<PageItem>> {

    override fun onChanged(value: List<PageItem>) {
        fragment.adapter?.setItems(value)
    }
}
