package selectionobserver

import androidx.lifecycle.Observer
import app.model.PageItem
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.PicturesFragment

/**
 * Redraws the picture grid when the collage selection changes, so each picture shows how many
 * times it is selected.
 */
class SelectionObserver(private val fragment: PicturesFragment) : Observer<ArrayList<PageItem>> {

    override fun onChanged(value: ArrayList<PageItem>) {
        fragment.adapter?.notifyDataSetChanged()
    }
}
