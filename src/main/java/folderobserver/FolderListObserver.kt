package folderobserver

import android.view.View
import androidx.lifecycle.Observer
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.FolderFragment
import gallerymodel.FolderItem

/**
 * Puts the loaded folders into the folder grid; the empty text shows only when there is none.
 */
class FolderListObserver(private val fragment: FolderFragment) : Observer<List<FolderItem>> {

    override fun onChanged(value: List<FolderItem>) {
        fragment.adapter?.setItems(value)
        fragment.binding?.empty?.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
    }
}
