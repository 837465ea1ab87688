package app.camera

import androidx.lifecycle.Observer
import app.ixmetro.IxmeTroFragment
import app.model.PageItem

/**
 * Shows the selection in the selected strip and keeps it as the fragment's list for Next.
 */
class SelectedPicsObserver(private val fragment: IxmeTroFragment, kind: Int) : Observer<ArrayList<PageItem>> {

    override fun onChanged(value: ArrayList<PageItem>) {
        fragment.ixmeTro = value
        fragment.ixmeTroAdapter.setItems(value)
        if (value.isNotEmpty()) {
            fragment.binding?.recyclerView?.scrollToPosition(value.size - 1)
        }
    }
}
