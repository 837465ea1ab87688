package camera.core

import android.view.View
import androidx.lifecycle.Observer
import app.ixmetro.SelectedPicsFragment

/**
 * Shows the selected strip only while something is selected.
 */
class GalleryStateObserver(private val fragment: SelectedPicsFragment) : Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.binding?.root?.visibility = if (value > 0) View.VISIBLE else View.GONE
    }
}
