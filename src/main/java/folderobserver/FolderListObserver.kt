package folderobserver

import androidx.lifecycle.Observer
import com.normelia.base.pdf_scanner.ui.gallery.galleryfragment.FolderFragment
import gallerymodel.FolderItem

/**
 * Puts the loaded folders into the folder grid.
 */
class FolderListObserver(private val fragment: FolderFragment) : Observer<List<FolderItem>> {

    override fun onChanged(value: List<FolderItem>) {
        fragment.adapter?.setItems(value)
    }
}
