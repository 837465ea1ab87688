package app.camera

import androidx.lifecycle.Observer
import app.ixmetro.SelectedPicsFragment
import app.model.PageItem

/**
 * Shows the selection in the selected strip and keeps it as the fragment's list for Next.
 */
class SelectedPicsObserver(private val fragment: SelectedPicsFragment, kind: Int) : Observer<ArrayList<PageItem>> {

    override fun onChanged(value: ArrayList<PageItem>) {
        fragment.selectedPics = value
        fragment.selectedPicsAdapter.setItems(value)
        if (value.isNotEmpty()) {
            fragment.binding?.recyclerView?.scrollToPosition(value.size - 1)
        }
    }
}
