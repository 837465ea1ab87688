/*
 * Runs when the scan list reports ready with true. For a non-empty list it sets the counter to the
 * first page, builds the preview helper and the horizontal filter thumbnail list, and passes the
 * bitmaps to the pager. For an empty list it clears the pager, shows "0 / 0" and shows a toast. In
 * both cases it calls setVisible(false) on the binding, shows next, and sets the shared boolean
 * LiveData to false.
 */
package app.idscan.handlers

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.AppUtils
import app.preview.PreviewHelper
import app.shared.ScanSharedState
import app.thumbnail.ThumbnailAdapter
import com.camscanner.pdfscanner.pdfconverter.imagetopdf.pdfeditor.pdfreader.R
import com.normelia.base.pdf_scanner.ui.fragments.id_scan.IdScanFragment
import java.util.ArrayList

class ScanListReadyHandler(private val fragment: IdScanFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            if (ScanSharedState.bitmaps.size > 0) {
                fragment.binding?.pageCounter?.text = "1 / ${ScanSharedState.bitmaps.size}"
                // A new helper is created on each ready signal, and PageChangeListener later
                // passes it the selected page's bitmap.
                fragment.previewHelper = PreviewHelper(fragment.requireContext())

                if (fragment.activity != null) {
                    fragment.thumbnailAdapter = ThumbnailAdapter(fragment.requireContext(),
                        ArrayList(),
                        fragment
                    )
                    fragment.binding?.filterList?.layoutManager =
                        LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    // The observer is tied to the view lifecycle, so it stops when the view is
                    // destroyed; a null or empty filter list shows no thumbnails.
                    fragment.viewModel().filterItems.observe(fragment.viewLifecycleOwner) {
                        if (it != null && it.size > 0) {
                            fragment.thumbnailAdapter?.setItems(it)
                        } else {
                            fragment.thumbnailAdapter?.setItems(ArrayList())
                        }
                    }
                    fragment.binding?.filterList?.adapter = fragment.thumbnailAdapter

                }
                fragment.pagerAdapter?.setBitmaps(ScanSharedState.bitmaps)
            } else {
                fragment.pagerAdapter?.setBitmaps(listOf())
                fragment.binding?.pageCounter?.text = "0 / 0"

                Toast.makeText(
                    fragment.activity,
                    AppUtils.application.getString(R.string.ph_list_is_empty),
                    Toast.LENGTH_SHORT
                ).show()
            }

            fragment.binding?.setVisible(false)
            fragment.binding?.nextButton?.visibility = View.VISIBLE
            // Writing false leaves the shared flag cleared, and a false value passed to this
            // handler does nothing.
            ScanSharedState.booleanLiveData.value = false
        }
    }
}
