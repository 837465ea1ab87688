package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.shared.ScanSharedState

/**
 * One page of the scan pager: the page at its position in ScanSharedState.bitmaps.
 */
class BitmapFragment : Fragment() {

    private var image: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ImageView(inflater.context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        image = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        image = null
    }

    /** Shows the page again, e.g. after a filter changed it. */
    fun show() {
        val position = arguments?.getInt(ARG_POSITION) ?: 0
        image?.setImageBitmap(ScanSharedState.bitmaps.getOrNull(position))
    }

    companion object {
        const val ARG_POSITION = "position"
    }
}
