package camera.core

import android.view.View
import androidx.lifecycle.Observer
import app.ixmetro.IxmeTroFragment

/**
 * Shows the selected strip only while something is selected.
 */
class GalleryStateObserver(private val fragment: IxmeTroFragment) : Observer<Int> {

    override fun onChanged(value: Int) {
        fragment.binding?.root?.visibility = if (value > 0) View.VISIBLE else View.GONE
    }
}
